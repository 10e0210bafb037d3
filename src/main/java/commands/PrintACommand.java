/*
 * Creates a print_ascending request carrying only the command name; any argument typed after it is
 * dropped.
 */
package commands;

import messages.Request;

public class PrintACommand implements Command {
    @Override
    public Request execute(String param) {
        Request request = new Request();
        request.setCommand("print_ascending");
        return request;
    }

    @Override
    public String getCommandName() {
        return "print_ascending";
    }
}
