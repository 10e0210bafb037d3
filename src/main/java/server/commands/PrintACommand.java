/*
 * Lists every organization in the shared collection in ascending order, one per line, using each
 * element's string form.
 */
package server.commands;

import data.Organization;

import java.util.Collections;
import java.util.List;

import messages.Request;
import messages.Response;

import server.collection.CollectionKeeper;

/**
 * Класс отвечает за реализации комманды (выводит элементы коллекции в порядке возрастания)
 */
public class PrintACommand implements Command{

    @Override
    public Response execute(Request param) {
        Response response = new Response();
        StringBuilder sb = new StringBuilder();
        CollectionKeeper collectionKeeper = CollectionKeeper.getCollection();
        List<Organization> organizationList = collectionKeeper.getAllElements();
        // Sorts the list in place by Organization's own compareTo, so the ascending order is
        // whatever that comparison defines.
        Collections.sort(organizationList);
        for (Organization org : organizationList) {
            sb.append(org).append("\n");
        }
        // An empty collection produces an empty answer string rather than a message.
        response.setAnswer(sb.toString());
        return response;
    }

    @Override
    public String getCommandName() {
        return "print_ascending";
    }

}
