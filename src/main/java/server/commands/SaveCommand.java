/*
 * Writes all current elements to the server file named by Server.FILE_NAME through CsvFileUtils.
 * It reports the boolean outcome both on the server console and in the response.
 */
package server.commands;

import messages.Request;
import messages.Response;

import server.collection.CollectionKeeper;
import server.utils.CsvFileUtils;
import server.utils.Server;

/**
 * Класс отвечает за реализации комманды (save для сохранения коллекции в файл на сервере)
 */
public class SaveCommand implements Command{
    @Override
    public Response execute(Request request) {
        CollectionKeeper collectionKeeper = CollectionKeeper.getCollection();
        // The request itself is not read. Only the flag returned by saveToFile chooses between the
        // success and failure messages.
        boolean saved = CsvFileUtils.saveToFile(collectionKeeper.getAllElements(), Server.FILE_NAME);
        System.out.println(saved ? "Collection saved!" : "Collection was not saved to file!");
        Response response = new Response();
        response.setAnswer(saved ? "successfully saved" : "Collection was not saved to file!");
        return response;
    }

    @Override
    public String getCommandName() {
        return "save";
    }

}
