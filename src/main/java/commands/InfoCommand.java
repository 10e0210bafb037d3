/*
 * Produces an info request that carries only its command name; any argument typed after info is
 * ignored.
 */
package commands;

import messages.Request;

public class InfoCommand implements Command {
    @Override
    public Request execute(String param) {
        Request request = new Request();
        request.setCommand("info");
        return request;
    }

    @Override
    public String getCommandName() {
        return "info";
    }
}
