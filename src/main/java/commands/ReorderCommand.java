/*
 * Creates a reorder request carrying only the command name; any argument typed after it is
 * dropped.
 */
package commands;

import messages.Request;

public class ReorderCommand implements Command {
    @Override
    public Request execute(String param) {
        Request request = new Request();
        request.setCommand("reorder");
        return request;
    }

    @Override
    public String getCommandName() {
        return "reorder";
    }
}
