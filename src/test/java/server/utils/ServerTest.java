package server.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import common.ByteUtils;

import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.SocketChannel;
import java.nio.file.Files;
import java.nio.file.Path;

import messages.Response;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import server.collection.CollectionKeeper;

class ServerTest {

    @Test
    void serverLoadsFileAndAnswersEveryRequest(@TempDir Path dir) throws Exception {
        Path file = dir.resolve("collection.csv");
        Files.copy(Path.of("files/collection.csv"), file);
        CollectionKeeper.getCollection().clear();
        Server server = new Server(file.toString());
        Thread thread = new Thread(() -> {
            try {
                server.startWorking();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        thread.setDaemon(true);
        thread.start();

        try (SocketChannel client = SocketChannel.open(new InetSocketAddress("localhost", 8888))) {
            assertEquals("Command does not exists!", send(client, null));
            assertTrue(send(client, commands.CommandUtils.execute("info")).endsWith("Количество элементов: 3"));
        }
        try (SocketChannel client = SocketChannel.open(new InetSocketAddress("localhost", 8888))) {
            assertTrue(send(client, commands.CommandUtils.execute("remove_by_id 99")).startsWith("Command failed"));
        }
    }

    private static String send(SocketChannel client, Object request) throws Exception {
        client.write(ByteBuffer.wrap(ByteUtils.toByte(request)));
        ByteBuffer buffer = ByteBuffer.allocate(100000);
        client.read(buffer);
        return ((Response) ByteUtils.fromBytes(buffer.array())).getAnswer();
    }
}
