/*
 * Runs the requests supplied by CsvFileUtils.executeScripts one by one through CommandUtils, and
 * joins each command name with its answer into one text response.
 */
package server.commands;

import java.io.IOException;
import java.util.List;

import messages.Request;
import messages.Response;

import server.utils.CsvFileUtils;

public class ExecuteScriptCommand implements Command {
    @Override
    public Response execute(Request param) {
        List<Request> requests = null;
        StringBuilder stringBuilder = new StringBuilder();
        try {
            requests = CsvFileUtils.executeScripts();
            for (Request request : requests) {
                // Null requests and null responses both become a "something went wrong" line, for
                // example "add : answer" followed by "null : something went wrong".
                if (request == null) {
                    stringBuilder.append("null").append(" : ").append("something went wrong").append("\n");
                } else {
                    Response res = CommandUtils.execute(request);
                    stringBuilder.append(request.getCommand()).append(" : ")
                            .append(res == null ? "something went wrong" : res.getAnswer()).append("\n");

                }
            }
        } catch (IOException e) {
            // On a read failure, the trace is printed and the answer holds only the lines built
            // before it.
            e.printStackTrace();
        }

        Response response = new Response();
        response.setAnswer(stringBuilder.toString());
        return response;
    }

    @Override
    public String getCommandName() {
        return "execute_scripts";
    }
}
