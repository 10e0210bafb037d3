/*
 * Adds the request's organization to the shared collection, which assigns it a fresh id, and
 * reports success both on the server console and in the response.
 */
package server.commands;

import messages.Request;
import messages.Response;

import server.collection.CollectionKeeper;

public class AddCommand implements Command {

    @Override
    public Response execute(Request param) {
        CollectionKeeper collectionKeeper = CollectionKeeper.getCollection();
        collectionKeeper.add(param.getOrganization());
        System.out.println("Новый элемент добавлен в коллекцию");
        Response response = new Response();
        response.setAnswer("Новый элемент добавлен в коллекцию");
        return response;
    }

    @Override
    public String getCommandName() {
        return "add";
    }
}
