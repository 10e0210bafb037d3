/*
 * Builds the exit request; the console loop sends it, then closes its channel when the typed line
 * is exactly exit.
 */
package commands;

import messages.Request;

public class ExitCommand implements Command {
    @Override
    public Request execute(String param) {
        Request request = new Request();
        request.setCommand("exit");
        return request;
    }

    @Override
    public String getCommandName() {
        return "exit";
    }
}
