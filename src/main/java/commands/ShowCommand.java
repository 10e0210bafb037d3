/*
 * Produces a show request that carries only its command name; any argument typed after show is
 * ignored.
 */
package commands;

import messages.Request;

public class ShowCommand implements Command {
    @Override
    public Request execute(String param) {
        Request request = new Request();
        request.setCommand("show");
        return request;
    }

    @Override
    public String getCommandName() {
        return "show";
    }
}
