/*
 * Produces a save request that carries only its command name; any argument typed after save is
 * ignored.
 */
package commands;

import messages.Request;

public class SaveCommand implements Command {

    @Override
    public Request execute(String param) {
        Request request = new Request();
        request.setCommand("save");
        return request;
    }

    @Override
    public String getCommandName() {
        return "save";
    }
}
