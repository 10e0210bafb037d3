/*
 * Reads the file named by the request's param into a list of lines. A missing path answers "File
 * not exists!" and prints the same message; in every other case the method returns null.
 */
package server.commands;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import messages.Request;
import messages.Response;

public class ExecuteScriptFileNameCommand implements Command {

    @Override
    public Response execute(Request param) {
        Response response = new Response();
        if (param != null) {
            File file = new File(param.getParam());
            if (!file.exists()) {
                System.out.println("File not exists!");
                response.setAnswer("File not exists!");
                return response;
            } else {
                // FileNotFoundException can still occur here, for example when the path names a
                // directory or an unreadable file, since exists() alone does not guarantee that
                // the file opens.
                try {
                    Scanner scanner = new Scanner(file);
                    List<String> commands = new ArrayList<>();
                    while (scanner.hasNextLine()) {
                        String nextCommand = scanner.nextLine();
                        commands.add(nextCommand);
                    }

                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    @Override
    public String getCommandName() {
        return "execute_script";
    }
}
