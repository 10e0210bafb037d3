/*
 * Reads a script file line by line and turns each line into a request through CommandUtils, the
 * same path typed input takes. The non-null requests are collected in file order. A null name
 * returns an empty list and a missing file returns null. The caller sends whatever list it gets
 * back one request at a time.
 */
package commands;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import messages.Request;

public class ExecuteScriptFileNameCommand {
    public static List<Request> execute(String param) {
        List<Request> requests = new ArrayList<>();
        if (param != null) {
            File file = new File(param);
            if (!file.exists()) {
                System.out.println("File not exists!");
                return null;
            } else {
                try {
                    Scanner scanner = new Scanner(file);
                    // All lines are read before any of them is run, so the file is fully consumed
                    // first.
                    List<String> lines = new ArrayList<>();
                    while (scanner.hasNextLine()) {
                        lines.add(scanner.nextLine());
                    }
                    for (String commandLine : lines
                    ) {
                        Request request = CommandUtils.execute(commandLine);
                        // Lines that resolve to no command or fail argument checks are dropped, so
                        // the list can be shorter than the file; an execute_script line matches no
                        // registered name and is dropped too.
                        if (request != null) {
                            requests.add(request);
                        }
                    }

                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
        return requests;
    }
}
