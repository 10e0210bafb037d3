/*
 * Creates a print_unique_employees_count request carrying only the command name; any argument
 * typed after it is dropped.
 */
package commands;

import messages.Request;

public class PrintUCommand implements Command {
    @Override
    public Request execute(String param) {
        Request request = new Request();
        request.setCommand("print_unique_employees_count");
        return request;
    }

    @Override
    public String getCommandName() {
        return "print_unique_employees_count";
    }
}
