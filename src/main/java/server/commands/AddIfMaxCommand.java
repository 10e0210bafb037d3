/*
 * Adds the request's organization only when it compares greater than every organization already
 * stored, and answers whether it was added.
 */
package server.commands;

import data.Organization;

import java.util.List;

import messages.Request;
import messages.Response;

import server.collection.CollectionKeeper;

public class AddIfMaxCommand implements Command {
    @Override
    public Response execute(Request param) {
        Response response = new Response();
        Organization organization = param.getOrganization();
        CollectionKeeper collection = CollectionKeeper.getCollection();
        List<Organization> allElements = collection.getAllElements();
        for (Organization org : allElements) {
            // A tie counts as not greater, so compareTo returning 0 rejects the organization. With
            // an empty collection, the loop is skipped and the organization is always added.
            if (organization.compareTo(org) <= 0) {
                response.setAnswer("Organization was not added to collection");
                return response;
            }
        }
        collection.add(organization);
        response.setAnswer("Organization was added to collection");
        return response;
    }

    @Override
    public String getCommandName() {
        return "add_if_max";
    }
}
