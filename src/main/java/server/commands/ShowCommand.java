/*
 * Returns every organization, one per line in its string form, sorted by name.
 */
package server.commands;

import data.Organization;

import java.util.Comparator;
import java.util.Vector;

import messages.Request;
import messages.Response;

import server.collection.CollectionKeeper;

/**
 * класс отвечает за реализацию комманды ("вывести все элементы коллекции
 * в строковом представлении, в алфавитном порядке по именам")
 */
public class ShowCommand implements Command{

    @Override
    public Response execute(Request param) {
        Response response = new Response();
        StringBuilder sb = new StringBuilder();
        CollectionKeeper collectionKeeper = CollectionKeeper.getCollection();
        Vector<Organization> allElements = collectionKeeper.getAllElements();
        // Comparator.comparing uses String natural order, which compares character codes. So
        // "Zeta" sorts before "alpha", and a null name would throw NullPointerException during the
        // sort.
        allElements.sort(Comparator.comparing(Organization::getName));
        for (Organization org : allElements) {
            sb.append(org).append("\n");
        }
        response.setAnswer(sb.toString());
        return response;
    }

    @Override
    public String getCommandName() {
        return "show";
    }
}
