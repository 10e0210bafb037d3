/*
 * Produces a help request that carries only its command name; any argument typed after help is
 * ignored.
 */
package commands;

import messages.Request;

public class HelpCommand implements Command {

    @Override
    public Request execute(String param) {
        Request request = new Request();
        request.setCommand("help");
        return request;
    }

    @Override
    public String getCommandName() {
        return "help";
    }
}
