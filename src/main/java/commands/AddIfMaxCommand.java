/*
 * Reads a new Organization and wraps it in an add_if_max request; no comparison happens here, and
 * the argument is ignored.
 */
package commands;

import data.Organization;

import messages.Request;

import server.collection.InputElement;

public class AddIfMaxCommand implements Command {
    @Override
    public Request execute(String param) {
        Organization organization = InputElement.inputNewOrg();
        Request request = new Request();
        request.setCommand("add_if_max");
        request.setOrganization(organization);
        return request;
    }

    @Override
    public String getCommandName() {
        return "add_if_max";
    }
}
