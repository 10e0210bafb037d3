/*
 * Maps a request's command name to one of the registered command objects by scanning a fixed list.
 */
package server.commands;

import java.util.ArrayList;
import java.util.List;

import messages.Request;

public class CommandHandler {

    private List<Command> commands;


    /**
     * Each handler is built anew here, so the list always holds the same sixteen commands in this
     * order.
     */
    public CommandHandler() {
        this.commands = new ArrayList<>();
        commands.add(new HelpCommand());
        commands.add(new ShowCommand());
        commands.add(new AddCommand());
        commands.add(new AddIfMaxCommand());
        commands.add(new ClearCommand());
        commands.add(new RemoveAnnualTurnoverCommand());
        commands.add(new InsertCommand());
        commands.add(new InfoCommand());
        commands.add(new UpdateCommand());
        commands.add(new PrintUCommand());
        commands.add(new PrintACommand());
        commands.add(new RemoveByIdCommand());
        commands.add(new ReorderCommand());
        commands.add(new SaveCommand());
        commands.add(new ExitCommand());
        commands.add(new ExecuteScriptCommand());

    }

    /**
     * Matching is exact and case-sensitive against getCommandName, and the first match wins. An
     * unknown name prints a hint to standard error and yields null, which callers must handle.
     */
    public Command resolveCommand(Request command) {
        for (Command com : commands) {
            if (com.getCommandName().equals(command.getCommand())) {
                return com;
            }
        }
        System.err.println("Command does not exists!\n(введите команду help, чтобы узнать список допустимых команд)");
        return null;
    }
}
