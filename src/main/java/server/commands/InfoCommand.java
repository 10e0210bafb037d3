/*
 * Builds a three-line text summary of the shared collection from CollectionKeeper: a type label,
 * its initialization time and its element count, returned as the response answer.
 */
package server.commands;

import messages.Request;
import messages.Response;

import server.collection.CollectionKeeper;

/**
 * класс отвечает за реализации комманды: "выводит информацию о коллекции"
 */
public class InfoCommand implements Command{

    @Override
    public Response execute(Request param) {
        Response response = new Response();
        CollectionKeeper collectionKeeper = CollectionKeeper.getCollection();
        // The type label is a fixed string. The count is the size of whatever getAllElements
        // returns at the moment of the call.
        response.setAnswer("Тип коллекции: Vector" + " \n" +
                "Дата инициализации: " + collectionKeeper.getLocalDateTime().toString() + "\n" +
                "Количество элементов: " + collectionKeeper.getAllElements().size());
        return response;
    }

    @Override
    public String getCommandName() {
        return "info";
    }
}
