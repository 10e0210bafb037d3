/*
 * Reads a replacement Organization, then builds an update request carrying it and the id argument
 * as unparsed text. Because the element is read first, update with no id still reads a whole
 * element before printing a message and returning null.
 */
package commands;

import data.Organization;

import messages.Request;

import server.collection.InputElement;

public class UpdateCommand implements Command {
    @Override
    public Request execute(String param) {
        Organization organization = InputElement.inputNewOrg();
        Request request = new Request();
        if (param == null) {
            System.out.println("Invalid argument");
            return null;
        }
        try {
            request.setCommand("update");
            request.setParam(param);
            request.setOrganization(organization);
            return request;
        } catch (NumberFormatException e) {
            System.out.println("Invalid argument");
            return null;
        }
    }

    @Override
    public String getCommandName() {
        return "update";
    }
}
