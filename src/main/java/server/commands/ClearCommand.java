/*
 * Empties the shared collection and answers with a confirmation; the id counter is untouched, so
 * later additions continue numbering after the old largest id.
 */
package server.commands;

import messages.Request;
import messages.Response;

import server.collection.CollectionKeeper;

public class ClearCommand implements Command {
    @Override
    public Response execute(Request param) {
        Response response = new Response();
        CollectionKeeper collectionKeeper = CollectionKeeper.getCollection();
        collectionKeeper.clear();
        response.setAnswer("Collection cleared!");
        return response;
    }

    @Override
    public String getCommandName() {
        return "clear";
    }
}
