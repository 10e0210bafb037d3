/*
 * Builds an add request carrying an Organization read through InputElement; the argument is
 * ignored, and the confirmation is printed before the request is sent.
 */
package commands;

import data.Organization;

import messages.Request;

import server.collection.InputElement;

public class AddCommand implements Command {
    @Override
    public Request execute(String param) {
        Organization organization = InputElement.inputNewOrg();
        System.out.println("Новый элемент добавлен в коллекцию");
        Request request = new Request();
        request.setCommand("add");
        request.setOrganization(organization);
        return request;
    }

    @Override
    public String getCommandName() {
        return "add";
    }
}
