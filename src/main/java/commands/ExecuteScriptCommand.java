/*
 * Builds a request named execute_scripts with no argument; the console loop intercepts
 * execute_script lines before command lookup.
 */
package commands;

import messages.Request;

public class ExecuteScriptCommand implements Command {
    @Override
    public Request execute(String param) {
        Request request = new Request();
        request.setCommand("execute_scripts");
        return request;
    }

    @Override
    public String getCommandName() {
        return "execute_scripts";
    }
}
