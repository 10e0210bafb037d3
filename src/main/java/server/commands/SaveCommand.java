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
        CsvFileUtils.saveToFile(collectionKeeper.getAllElements(), Server.FILE_NAME);
        System.out.println("Collection saved!");
        Response response = new Response();
        response.setAnswer("successfully saved");
        return response;
    }

    @Override
    public String getCommandName() {
        return "save";
    }

}
