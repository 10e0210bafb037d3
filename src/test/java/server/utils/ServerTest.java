package server.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import client.Client;

import common.ByteUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.SocketChannel;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

import server.collection.CollectionKeeper;

/**
 * Runs a real Server on a background thread and drives two Client sessions through redirected
 * System.in and System.out, checking that they are served one after another. Between the sessions
 * it sends a bare String instead of a Request, which the server must survive. It then adds 1000
 * elements so that the second session's show answer carries all of them.
 */
class ServerTest {

    @Test
    @Timeout(60)
    void clientsAreAnsweredOneAfterAnother(@TempDir Path dir) throws Exception {
        Path file = dir.resolve("collection.csv");
        // Works on a copy of the sample collection file inside the temp directory.
        Files.copy(Path.of("files/collection.csv"), file);
        // The client refuses "unknown" and never sends it, so the server's fallback text must not
        // appear in the output.
        Path script = Files.writeString(dir.resolve("script.txt"), "unknown\ninfo\n");
        // The collection is a static singleton shared with other tests, so it is emptied before
        // the file is loaded.
        CollectionKeeper.getCollection().clear();
        Server server = new Server(file.toString());
        Thread thread = new Thread(() -> {
            try {
                server.startWorking();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        // A daemon thread is used because startWorking never returns and must not keep the JVM
        // alive.
        thread.setDaemon(true);
        thread.start();
        // remove_by_id,1 из files/scripts.csv
        CollectionKeeper.getCollection().getAllElements().get(0).setId(1);

        // The first session runs both scripts and then exits. Its output must show the info count,
        // the script's add and remove answers, and "server is closed".
        String answers = runClient("execute_script " + script + "\nexecute_scripts\nexit\n");
        assertFalse(answers.contains("Command does not exists!"));
        assertTrue(answers.contains("Количество элементов: 3\n"));
        assertTrue(answers.contains("add : Новый элемент добавлен в коллекцию\nremove_by_id : removed by id!\n"));
        assertTrue(answers.contains("server is closed\n"));
        try (SocketChannel channel = SocketChannel.open(new InetSocketAddress("localhost", 8888))) {
            // Sends a serialized String in place of a Request and closes the channel. The server
            // drops this connection and must still accept the next client.
            channel.write(ByteBuffer.wrap(ByteUtils.toByte("info")));
        }
        for (int i = 0; i < 1000; i++) {
            CollectionKeeper.getCollection().add(CsvFileUtils.readOrganization(
                    "0,Big,1,2,2020-1-1,5.0,Full,7,TRUST,Lenina,12345678,1,2.0,3,Moscow".split(",")));
        }
        answers = runClient("show\nclear\nYes\ninfo\nexit\n");
        // split returns one more piece than there are matches, so 1001 pieces means all 1000 added
        // elements appeared in show.
        assertEquals(1001, answers.split("name='Big'").length);
        // The clear was confirmed with "Yes", so the info that follows reports zero elements.
        assertTrue(answers.contains("Количество элементов: 0\n"));
    }

    private static String runClient(String typed) {
        PrintStream out = System.out;
        ByteArrayOutputStream answers = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(typed.getBytes(StandardCharsets.UTF_8)));
        System.setOut(new PrintStream(answers, true, StandardCharsets.UTF_8));
        try {
            new Client().startClient();
        } finally {
            // System.out is restored in finally, so a failing client does not leave output
            // captured.
            System.setOut(out);
        }
        return answers.toString(StandardCharsets.UTF_8);
    }
}
