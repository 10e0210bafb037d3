/*
 * Contract for server commands: a name to match and a request handler.
 */
package server.commands;

import messages.Request;
import messages.Response;

public interface Command {
    Response execute(Request param);

    String getCommandName();
}
