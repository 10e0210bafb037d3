/*
 * Asks for confirmation before building a clear request; only the exact answer Yes yields a
 * request, and any other answer returns null, so nothing is sent.
 */
package commands;

import java.util.Scanner;

import messages.Request;

import server.collection.InputElement;

public class ClearCommand implements Command {
    @Override
    public Request execute(String param) {
        Scanner scanner = InputElement.getScanner();
        System.out.println("Are you sure (Yes|No)?");
        String answer = scanner.next();
        // Consumes the rest of the answer line so the console loop's next nextLine does not return
        // it as an empty command.
        scanner.nextLine();
        if (answer.equals("Yes")) {
            Request request = new Request();
            request.setCommand("clear");
            return request;
        } else if (answer.equals("No")) {
            System.out.println("Коллекция НЕ очищена");
        }
        return null;
    }

    @Override
    public String getCommandName() {
        return "clear";
    }
}
