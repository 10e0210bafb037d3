/*
 * Replaces the element whose id matches the integer parameter with the organization sent in the
 * request, through CollectionKeeper.update.
 */
package server.commands;

import messages.Request;
import messages.Response;

import server.collection.CollectionKeeper;

/**
 * класс отвечает за реализацию комманды: (обновить значение
 * элемента коллекции, id которого равен заданному)
 */
public class UpdateCommand implements Command{

    @Override
    public Response execute(Request param) {
        Response response = new Response();
        try {
            int id = Integer.parseInt(param.getParam());
            // The parsed id is written onto the new organization first, so the replacement keeps
            // the id of the element it overwrites.
            param.getOrganization().setId(id);
            CollectionKeeper.getCollection().update(param.getOrganization(), id);
        } catch (NumberFormatException e) {
            // A parse failure returns here before the organization or the collection has been
            // changed.
            System.out.println("Invalid argument");
            response.setAnswer("Invalid argument");
            return response;
        }
        response.setAnswer("Organization was updated!");
        return response;
    }

    @Override
    public String getCommandName() {
        return "update";
    }

}
