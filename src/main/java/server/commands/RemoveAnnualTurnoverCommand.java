/*
 * Parses the request parameter as a double and asks CollectionKeeper to remove organizations with
 * that annual turnover. It replies with a fixed confirmation or an error.
 */
package server.commands;

import messages.Request;
import messages.Response;

import server.collection.CollectionKeeper;

/**
 * Класс отвечает за реализации комманды (удалить из коллекции все элементы,
 * значение поля annualTurnover которого эквивалентно заданному)
 */
public class RemoveAnnualTurnoverCommand implements Command{


    @Override
    public Response execute(Request param) {
        Response response = new Response();
        try {
            // Double.parseDouble also accepts forms like "1e3". Unparsable text jumps to the
            // catch, and nothing is removed.
            double annualTurnover = Double.parseDouble(param.getParam());
            CollectionKeeper.getCollection().removeAnnualTurnover(annualTurnover);
        } catch (NumberFormatException e) {
            System.out.println("Invalid argument!");
            response.setAnswer("Invalid argument!");
            return response;
        }
        // The confirmation is sent whatever the number of matches, including none.
        response.setAnswer("removed annual turnover");
        return response;
    }

    @Override
    public String getCommandName() {
        return "remove_all_by_annual_turnover";
    }

}
