/*
 * Removes the organization whose id equals the integer parameter, through
 * CollectionKeeper.removeById.
 */
package server.commands;

import messages.Request;
import messages.Response;

import server.collection.CollectionKeeper;

/**
 * Класс отвечает за реализации комманды (удалить из коллекции
 * элемент по указанному id)
 */
public class RemoveByIdCommand implements Command{

    @Override
    public Response execute(Request param) {
        Response response = new Response();
        try {
            // A value outside int range, such as "3000000000", also fails parsing and is reported
            // as an invalid argument.
            int id = Integer.parseInt(param.getParam());
            CollectionKeeper.getCollection().removeById(id);
        } catch (NumberFormatException e) {
            System.err.println("Invalid argument!");
            response.setAnswer("Invalid argument!");
            return response;
        }
        // The answer is the same whether or not an element with that id existed.
        response.setAnswer("removed by id!");
        return response;
    }

    @Override
    public String getCommandName() {
        return "remove_by_id";
    }

}
