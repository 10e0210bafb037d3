/*
 * Handles insertAt by parsing the request parameter as an index. It then gives the request's
 * organization an id from CollectionKeeper and inserts it at that position, answering with a
 * success or an invalid-argument message.
 */
package server.commands;

import messages.Request;
import messages.Response;

import server.collection.CollectionKeeper;

/**
 * Класс отвечает за реализации комманды insertAt (проверяет аргумент и добавляет новую организацию в коллекцию)
 */
public class InsertCommand implements Command{

    @Override
    public Response execute(Request param) {
        Response response = new Response();
                try {
                    // A non-integer parameter such as "abc" or "1.5" throws NumberFormatException
                    // here, before any id is requested or the collection is touched.
                    int index = Integer.parseInt(param.getParam());
                    CollectionKeeper collectionKeeper = CollectionKeeper.getCollection();
                    // The id is set on the incoming organization before insertion, so the object
                    // handed to insertAt already carries it.
                    param.getOrganization().setId(collectionKeeper.getNextId());
                    collectionKeeper.insertAt(param.getOrganization(), index);
                } catch (NumberFormatException e) {
                    System.err.println("Invalid argument!");
                    response.setAnswer("Invalid argument!");
                    return response;
                }
        response.setAnswer("Organization was inserted!");
        return response;
    }

    @Override
    public String getCommandName() {
        return "insertAt";
    }

}
