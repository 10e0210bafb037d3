/*
 * Builds an insertAt request carrying an Organization read through InputElement and the position
 * argument, passed on as text without parsing. The element is read before the argument is checked.
 * As a result, insertAt with no position still reads a whole element before printing an error and
 * returning null.
 */
package commands;

import data.Organization;

import messages.Request;

import server.collection.InputElement;

public class InsertCommand implements Command {
    @Override
    public Request execute(String param) {
        Organization organization = InputElement.inputNewOrg();
        Request request = new Request();
        if (param == null) {
            System.err.println("Invalid argument!");
            return null;
        }
        try {
            request.setCommand("insertAt");
            request.setOrganization(organization);
            request.setParam(param);
            return request;
        } catch (NumberFormatException e) {
            System.err.println("Invalid argument!");
            return null;
        }
    }

    @Override
    public String getCommandName() {
        return "insertAt";
    }
}
