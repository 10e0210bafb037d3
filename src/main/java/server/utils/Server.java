/*
 * Loads organizations from a CSV file into the shared collection, then listens on localhost port
 * 8888 and serves one client at a time. Each read from the socket is deserialized as a Request and
 * passed to command execution, and the resulting Response is serialized and written back on the
 * same channel. The file name is kept in a public static field that the tests reassign before
 * saving.
 */
package server.utils;

import common.ByteUtils;

import data.Organization;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.util.logging.Logger;

import messages.Request;
import messages.Response;

import server.collection.CollectionKeeper;
import server.commands.CommandUtils;

/**
 * Сервер: загружает коллекцию из файла и исполняет команды клиентов
 */
public class Server
{
    /**
     * Static, so every constructor call overwrites it and the last Server built decides the file
     * in use.
     */
    public static String FILE_NAME;
    private final static Logger log = Logger.getLogger(Server.class.getName());
    private final ServerSocketChannel serverChannel;

    public Server(String fileName) throws IOException
    {
        FILE_NAME = fileName;
        // The file is parsed before the socket is opened, so a parse failure that throws stops the
        // constructor before any port is bound. Loaded elements are appended to whatever the
        // collection already holds.
        for (Organization organization : CsvFileUtils.parseFromFile(fileName))
        {
            CollectionKeeper.getCollection().add(organization);
        }
        log.info("коллекция загружена из файла " + fileName);
        serverChannel = ServerSocketChannel.open();
        // Throws IOException if the port is already in use.
        serverChannel.bind(new InetSocketAddress("localhost", 8888));
    }

    /**
     * Принимает клиентов по одному и отвечает на каждый их запрос
     * @throws IOException
     */
    public void startWorking() throws IOException
    {
        // Never exits. The next accept waits until the current client disconnects, so clients are
        // served strictly one after another.
        while (true)
        {
            try (SocketChannel client = serverChannel.accept())
            {
                log.info("клиент подключился");
                // Each request has to arrive in a single read and fit in 100000 bytes. The same
                // buffer is reused for every request of this client.
                ByteBuffer buffer = ByteBuffer.allocate(100000);
                // read returns -1 once the client closes its side, which ends this client's
                // session.
                while (client.read(buffer) != -1)
                {
                    // The whole backing array is deserialized, including stale bytes left after
                    // the message, and only the first object is used. A non-Request object throws
                    // ClassCastException, which is caught below and drops only this client.
                    Request request = (Request) ByteUtils.fromBytes(buffer.array());
                    // Resets the position so the next read fills the buffer from index 0 again.
                    buffer.clear();
                    client.write(ByteBuffer.wrap(ByteUtils.toByte(answer(request))));
                }
                log.info("клиент отключился");
            }
            catch (IOException | ClassCastException e)
            {
                // Only this connection is lost. The outer loop returns to accept and waits for the
                // next client.
                log.warning("соединение с клиентом потеряно: " + e);
            }
        }
    }

    private Response answer(Request request)
    {
        Response response = new Response();
        // This fallback text is returned when the request is null or when execution returns null.
        response.setAnswer("Command does not exists!");
        try
        {
            Response result = request == null ? null : CommandUtils.execute(request);
            return result == null ? response : result;
        }
        catch (RuntimeException e)
        {
            // A RuntimeException from a command becomes a "Command failed" answer, so the client
            // still gets a reply and the session continues.
            log.warning("ошибка при выполнении команды: " + e);
            response.setAnswer("Command failed: " + e);
            return response;
        }
    }
}
