/*
 * Splits an input line on single spaces, resolves the first word to a command and runs it with the
 * second word, or with null when there is none; further words are ignored.
 */
package commands;

import messages.Request;

public class CommandUtils {

    public static Request execute(String inputCommand) {
        CommandHandler commandHandler = new CommandHandler();
        Command command = commandHandler.resolveCommand(inputCommand.split(" ")[0]);
        System.out.println(command);
        if (command != null) {
            try {
                // For example, remove_by_id 7 passes 7, while remove_by_id alone raises the index
                // exception and passes null.
                String arg = inputCommand.split(" ")[1];
                return command.execute(arg);
            } catch (IndexOutOfBoundsException e) {
                return command.execute(null);
            }
        }
        return null;
    }

}
