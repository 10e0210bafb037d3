package server.commands;

import messages.Request;
import messages.Response;

import server.collection.CollectionKeeper;

/**
 * Класс отвечает за реализации комманды (
 * reorder : отсортировать коллекцию в порядке, обратном нынешнему)
 */
public class ReorderCommand implements Command{


    /**
     * Takes no argument, and the request contents are ignored. The reversal itself is done by the
     * keeper.
     */
    @Override
    public Response execute(Request param) {
        Response response = new Response();
        CollectionKeeper.getCollection().reorder();
        response.setAnswer("collection was reordered!");
        return response;
    }

    @Override
    public String getCommandName() {
        return "reorder";
    }

}
