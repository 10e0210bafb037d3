/*
 * Connects to a collection server on localhost port 8888 and runs the console loop that turns
 * typed lines into Request objects and sends them. The constructor must connect before startClient
 * is called, because every send uses the channel it opens. startClient hands each line to
 * CommandUtils or, for execute_script, to ExecuteScriptFileNameCommand. sendMessage then writes
 * each request and blocks until one Response is read back and its answer printed. The exact line
 * exit closes the channel and ends the loop.
 */
package client;

import commands.CommandUtils;
import commands.ExecuteScriptFileNameCommand;

import common.ByteUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.SocketChannel;
import java.util.List;
import java.util.Scanner;
import java.util.logging.Logger;

import messages.Request;
import messages.Response;

import server.collection.InputElement;

public class Client {
    /**
     * Blocking channel opened by tryToConnect and shared by every send; it stays open until close
     * runs after exit.
     */
    private SocketChannel client;
    private static final Logger log = Logger.getLogger(Client.class.getName());

    public Client() {
        // Construction fails with an unchecked exception when all five connection attempts fail,
        // so no Client exists without a channel.
        if (!tryToConnect()) {
            throw new RuntimeException("Failed to connect to server!");
        }
        System.out.println("Connected to server!");
        log.info("Клиент соединился с сервером");
    }

    public void startClient() {
        Scanner scanner = InputElement.getScanner();
        String inputCommand = "";
        while (true) {
            inputCommand = scanner.nextLine();
            // Script lines are handled here, before any command lookup; a missing file name passes
            // null, which yields an empty list and sends nothing.
            if (inputCommand.split(" ")[0].equals("execute_script")) {
                String[] parts = inputCommand.split(" ");
                List<Request> requests = ExecuteScriptFileNameCommand.execute(parts.length > 1 ? parts[1] : null);
                if (requests != null) {
                    for (Request request : requests) {
                        sendMessage(request);
                    }
                }
            } else {
                Request request = CommandUtils.execute(inputCommand);
                System.out.println(request);
                // Null means there is nothing to send: an unknown command, a clear that was not
                // confirmed, or a missing argument.
                if (request == null) {
                    continue;
                }
                sendMessage(request);
                // Only the exact line exit stops the loop; its request is sent first so the server
                // receives it before the channel closes.
                if (inputCommand.equals("exit")) {
                    log.info("программа завершила работу");
                    System.out.println("Program stopped!");
                    close();
                    break;
                }
            }
        }
    }

    private void sendMessage(Request request) {
        try {
            System.out.println("sending request to server...");
            client.write(ByteBuffer.wrap(ByteUtils.toByte(request)));
            // A new ObjectInputStream per call reads a fresh serialization stream header, so each
            // response must arrive as its own stream; this blocks until a whole object is read.
            Response response = (Response) new ObjectInputStream(Channels.newInputStream(client)).readObject();
            System.out.println(response.getAnswer());
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
        }

    }

    private void close() {
        try {
            client.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void getMessage(ByteBuffer buffer) throws IOException {
        while (client.read(buffer) == 0) {
            try {
                System.out.println("waiting server response...");
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    private boolean tryToConnect() {
        // Five attempts with a two-second pause after each failure; an interrupt during a pause
        // gives up at once.
        int count = 5;
        while (count-- > 0) {
            try {
                System.out.println("Trying to connect to server...");
                client = SocketChannel.open(new InetSocketAddress("localhost", 8888));
                return true;
            } catch (IOException e) {
                log.info("нет соединения с сервером");
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException ex) {
                    return false;
                }
            }
        }
        return false;
    }
}
