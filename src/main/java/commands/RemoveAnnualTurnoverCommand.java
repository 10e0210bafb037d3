/*
 * Builds a remove_all_by_annual_turnover request from the turnover argument, passed on as text
 * without parsing here. A missing argument prints a message to standard output and returns null,
 * so nothing is sent.
 */
package commands;

import messages.Request;

public class RemoveAnnualTurnoverCommand implements Command {
    @Override
    public Request execute(String param) {
        Request request = new Request();
        request.setCommand("remove_all_by_annual_turnover");
        if (param == null) {
            System.out.println("Invalid argument!");
            return null;
        }
        try {
            request.setParam(param);
            return request;
        } catch (NumberFormatException e) {
            System.out.println("Invalid argument!");
            return null;
        }
    }

    @Override
    public String getCommandName() {
        return "remove_all_by_annual_turnover";
    }
}
