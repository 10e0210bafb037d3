/*
 * Tests each client command end to end within one process. commands.CommandUtils builds a Request
 * from a typed line plus answers fed through System.in, and server.commands.CommandUtils executes
 * that Request against the shared collection. Every test starts from the three organizations Zeta,
 * Beta and Alfa, which have distinct employee counts and two equal turnovers. This makes the
 * orderings by name and by employee count, and removal by turnover, each produce a different
 * expected list. Because the collection is a static singleton, each test depends on fillCollection
 * resetting it first.
 */
package server.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import commands.ExecuteScriptFileNameCommand;

import data.Organization;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.List;
import java.util.Vector;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import server.collection.CollectionKeeper;
import server.utils.CsvFileUtils;
import server.utils.Server;

/**
 * Каждая команда клиента: запрос строит клиент, исполняет сервер
 */
class CommandsTest {
    /**
     * Prompt answers in the order the client asks for them, shared by update, insertAt and
     * add_if_max.
     */
    private static final String[] YANDEX = {"Yandex", "7000", "3", "4", "500", "Yandex LLC", "TRUST", "Tolstogo",
            "11902100", "Moscow", "8", "9.5", "10"};

    /**
     * The tests clear and read this vector directly and expect it to reflect what the commands
     * change.
     */
    private final Vector<Organization> elements = CollectionKeeper.getCollection().getAllElements();

    @TempDir
    Path dir;

    @BeforeEach
    void fillCollection() {
        // Runs before each test so that no elements left by a previous test remain.
        elements.clear();
        CollectionKeeper.getCollection().add(org("Zeta", 120, 1000.0));
        CollectionKeeper.getCollection().add(org("Beta", 15, 2000.0));
        CollectionKeeper.getCollection().add(org("Alfa", 300, 1000.0));
    }

    private static Organization org(String name, long employees, double turnover) {
        // Builds the element through CsvFileUtils' row reader. Only the name, turnover and
        // employee count vary; the rest of the row is fixed.
        return CsvFileUtils.readOrganization(("0," + name + ",1,2,2020-1-1," + turnover + ",Full," + employees
                + ",PUBLIC,Lenina,12345678,1,2.0,3,Moscow").split(","));
    }

    /** Подаёт все строки в System.in сразу, как при вводе из файла */
    private static void feed(String... lines) {
        // Replaces System.in, with one line per prompt. The trailing newline makes the last answer
        // a complete line.
        System.setIn(new ByteArrayInputStream((String.join("\n", lines) + "\n").getBytes(StandardCharsets.UTF_8)));
    }

    private static String run(String typed, String... input) {
        feed(input);
        // The inner call is the client-side builder and the outer call is the server-side
        // executor. Both classes share a simple name, so the builder is written fully qualified.
        return CommandUtils.execute(commands.CommandUtils.execute(typed)).getAnswer();
    }

    private List<String> names() {
        return elements.stream().map(Organization::getName).toList();
    }

    @Test
    void help() {
        assertTrue(run("help").contains("print_unique_employees_count"));
    }

    @Test
    void info() {
        // There are three fixture elements, so info ends with that count.
        assertTrue(run("info").endsWith("Количество элементов: 3"));
    }

    @Test
    void showSortsByName() {
        String answer = run("show");
        // show lists the elements by name, even though they were inserted as Zeta, Beta, Alfa.
        assertTrue(answer.indexOf("'Alfa'") < answer.indexOf("'Beta'") && answer.indexOf("'Beta'") < answer.indexOf("'Zeta'"));
    }

    @Test
    void addAsksAgainForBadTurnoverTypeAndZipCode() {
        // "-1", "trust" and "1234" are invalid answers, and each is followed by a valid retry. The
        // client therefore has to ask again rather than abort.
        String[] input = {"Yandex", "-1", "7000", "3", "4", "500", "Yandex LLC", "trust", "TRUST", "Lva Tolstogo", "1234",
                "11902100", "Moscow", "8", "9.5", "10"};
        assertEquals("Новый элемент добавлен в коллекцию", run("add", input));
        Organization added = elements.get(3);
        assertEquals(7000.0, added.getAnnualTurnover());
        assertEquals("Lva Tolstogo", added.getPostalAddress().getStreet());
        assertEquals("11902100", added.getPostalAddress().getZipCode());
        // The new element's id is one above the id of the element before it, at index 2.
        assertEquals(elements.get(2).getId() + 1, added.getId());
    }

    @Test
    void update() {
        int id = elements.get(0).getId();
        assertEquals("Organization was updated!", run("update " + id, YANDEX));
        assertEquals("Yandex", elements.get(0).getName());
        // update replaces the fields but keeps the original id.
        assertEquals(id, elements.get(0).getId());
    }

    @Test
    void removeById() {
        assertEquals("removed by id!", run("remove_by_id " + elements.get(0).getId()));
        assertEquals(List.of("Beta", "Alfa"), names());
    }

    @Test
    void clear() {
        // clear asks for confirmation, and "Yes" supplies it.
        assertEquals("Collection cleared!", run("clear", "Yes"));
        assertTrue(elements.isEmpty());
    }

    @Test
    void save() throws Exception {
        // save writes to whatever Server.FILE_NAME holds, so the test points it at the temp
        // directory. The second path lies in a directory that does not exist and must produce the
        // failure text.
        Server.FILE_NAME = dir.resolve("saved.csv").toString();
        assertEquals("successfully saved", run("save"));
        // Reading the saved file back must give the same text form as the collection in memory.
        assertEquals(elements.toString(), CsvFileUtils.parseFromFile(Server.FILE_NAME).toString());
        Server.FILE_NAME = dir.resolve("missing/saved.csv").toString();
        assertEquals("Collection was not saved to file!", run("save"));
    }

    @Test
    void insertAt() {
        assertEquals("Organization was inserted!", run("insertAt 1", YANDEX));
        assertEquals(List.of("Zeta", "Yandex", "Beta", "Alfa"), names());
        // The element inserted at index 1 gets an id one above that of Alfa, which is now at index
        // 3.
        assertEquals(elements.get(3).getId() + 1, elements.get(1).getId());
    }

    @Test
    void addIfMaxComparesEmployeesCount() {
        // The first call adds Yandex. The second call, with the same data, is refused once that
        // copy is already in the collection.
        assertEquals("Organization was added to collection", run("add_if_max", YANDEX));
        assertEquals("Organization was not added to collection", run("add_if_max", YANDEX));
        assertEquals(List.of("Zeta", "Beta", "Alfa", "Yandex"), names());
    }

    @Test
    void reorderByEmployeesCountDescending() {
        assertEquals("collection was reordered!", run("reorder"));
        // Sorted by employee count in descending order: Alfa 300, Zeta 120, Beta 15.
        assertEquals(List.of("Alfa", "Zeta", "Beta"), names());
    }

    @Test
    void removeAllByAnnualTurnover() {
        assertEquals("removed annual turnover", run("remove_all_by_annual_turnover 1000.0"));
        // Zeta and Alfa both have a turnover of 1000.0, so both are removed.
        assertEquals(List.of("Beta"), names());
    }

    @Test
    void printAscending() {
        String answer = run("print_ascending");
        // Sorted by employee count in ascending order: Beta 15, Zeta 120, Alfa 300.
        assertTrue(answer.indexOf("'Beta'") < answer.indexOf("'Zeta'") && answer.indexOf("'Zeta'") < answer.indexOf("'Alfa'"));
    }

    @Test
    void printUniqueEmployeesCount() {
        // Adds a second element with 120 employees, so the answer has to list that count only
        // once.
        CollectionKeeper.getCollection().add(org("Copy", 120, 5.0));
        String answer = run("print_unique_employees_count").replace("Employees count: ", "");
        // The values are sorted as strings, giving 120, 15, 300, so the answer's own order does
        // not matter.
        assertEquals(List.of("120", "15", "300"), Stream.of(answer.split(" ")).sorted().toList());
    }

    @Test
    void refusedInputIsNotSentOrIsAnswered() {
        // The client builder returns null for input it refuses, so nothing is sent. The cases are
        // an unknown word, update without an id, clear answered "No", and a missing script file.
        assertNull(commands.CommandUtils.execute("unknown"));
        feed(YANDEX);
        assertNull(commands.CommandUtils.execute("update"));
        feed("No");
        assertNull(commands.CommandUtils.execute("clear"));
        assertNull(ExecuteScriptFileNameCommand.execute("missing.txt"));
        // A non-numeric id still reaches the server, which answers it.
        assertEquals("Invalid argument!", run("remove_by_id abc"));
        // None of the refused or failed commands changed the collection.
        assertEquals(3, elements.size());
    }
}
