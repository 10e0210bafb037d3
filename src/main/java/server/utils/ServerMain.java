/*
 * Starts the server: logs the start, builds a Server from the first command-line argument and
 * calls startWorking. An IOException is reported on standard output.
 */
package server.utils;

import java.io.IOException;
import java.util.logging.Logger;

/**
 * Главный класс сервера
 */
public class ServerMain
{
    private final static Logger log = Logger.getLogger(ServerMain.class.getName());
    public static void main(String[] args)
    {
        log.info("сервер запущен");
        try {
            Server server = new Server(args[0]);
            server.startWorking();
        } catch (IOException e) {
            System.out.println("Something bad with creating server!");
        }
    }
}
