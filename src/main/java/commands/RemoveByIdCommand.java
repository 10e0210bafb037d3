/*
 * Builds a remove_by_id request holding the id argument as unparsed text. A missing argument
 * prints an error to standard error and returns null, so the console loop sends nothing.
 */
package commands;

import messages.Request;

public class RemoveByIdCommand implements Command {
    @Override
    public Request execute(String param) {
        Request request = new Request();
        if (param == null) {
            System.err.println("Invalid argument!");
            return null;
        }
        try {
            request.setCommand("remove_by_id");
            request.setParam(param);
            return request;
        } catch (NumberFormatException e) {
            System.err.println("Invalid argument!");
            return null;
        }
    }

    @Override
    public String getCommandName() {
        return "remove_by_id";
    }
}
