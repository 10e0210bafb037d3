/*
 * Runs one request: a fresh CommandHandler resolves its name, and the response is null when no
 * command matches.
 */
package server.commands;

import messages.Request;
import messages.Response;

public class CommandUtils {
    public static Response execute(Request inputCommand) {
        CommandHandler commandHandler = new CommandHandler();
        Command command = commandHandler.resolveCommand(inputCommand);
        Response response=null;
        if (command != null) {
            response = command.execute(inputCommand);
        }
        return response;
    }
}
