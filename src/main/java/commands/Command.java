/*
 * Contract for console commands: getCommandName gives the word matched against input, and execute
 * turns an optional argument into a Request or null.
 */
package commands;

import messages.Request;

public interface Command {
    Request execute(String param);

    String getCommandName();
}
