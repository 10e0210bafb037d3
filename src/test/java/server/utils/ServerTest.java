package server.utils;

import static org.junit.jupiter.api.Assertions.assertTrue;

import client.Client;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import server.collection.CollectionKeeper;

class ServerTest {

    @Test
    void clientsAreAnsweredOneAfterAnother(@TempDir Path dir) throws Exception {
        Path file = dir.resolve("collection.csv");
        Files.copy(Path.of("files/collection.csv"), file);
        Path script = Files.writeString(dir.resolve("script.txt"), "unknown\ninfo\n");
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
        // remove_by_id,1 из files/scripts.csv
        CollectionKeeper.getCollection().getAllElements().get(0).setId(1);

        String answers = runClient("execute_script " + script + "\nexecute_scripts\nexit\n");
        assertTrue(answers.contains("sending request to server...\nCommand does not exists!\n"));
        assertTrue(answers.contains("Количество элементов: 3\n"));
        assertTrue(answers.contains("add : Новый элемент добавлен в коллекцию\nremove_by_id : removed by id!\n"));
        assertTrue(answers.contains("server is closed\n"));
        assertTrue(runClient("info\nexit\n").contains("Количество элементов: 3\n"));
    }

    private static String runClient(String typed) {
        PrintStream out = System.out;
        ByteArrayOutputStream answers = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(typed.getBytes(StandardCharsets.UTF_8)));
        System.setOut(new PrintStream(answers, true, StandardCharsets.UTF_8));
        try {
            new Client().startClient();
        } finally {
            System.setOut(out);
        }
        return answers.toString(StandardCharsets.UTF_8);
    }
}
