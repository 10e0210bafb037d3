/*
 * Answers "server is closed"; nothing in this method closes a connection or stops the process
 * itself.
 */
package server.commands;

import messages.Request;
import messages.Response;

public class ExitCommand implements Command {
    @Override
    public Response execute(Request param) {
        Response response = new Response();
        response.setAnswer("server is closed");
        return response;
    }

    @Override
    public String getCommandName() {
        return "exit";
    }
}
