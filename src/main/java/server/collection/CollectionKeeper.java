/*
 * Holds the single in-memory Vector of organizations shared by all commands, plus its creation
 * time and an id counter. Callers reach it through getCollection, and add stamps each organization
 * with the next counter value before storing it.
 */
package server.collection;

import data.Organization;

import java.time.LocalDateTime;
import java.util.Collections;
import java.util.List;
import java.util.Vector;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

public class CollectionKeeper {

    private static CollectionKeeper instance;
    private Vector<Organization> vector = new Vector<>();
    private LocalDateTime localDateTime;
    /**
     * Highest id handed out so far; clear does not reset it, so ids keep growing.
     */
    private int biggestId;

    private CollectionKeeper() {
        this.localDateTime = LocalDateTime.now();
        this.biggestId = 0;
    }

    public static CollectionKeeper getCollection() {
        if (instance == null) {
            instance = new CollectionKeeper();
        }
        return instance;
    }

    public void add(Organization organization) {
        organization.setId(getNextId());
        vector.add(organization);
        if (organization.getId() > this.biggestId) {
            this.biggestId = organization.getId();
        }

    }

    public void clear() {
        vector.clear();
    }

    public void update(Organization organization, int id) {
        // Replaces the element at its current position; findIndexById throws
        // NoSuchElementException when no element has that id.
        vector.set(findIndexById(id), organization);
    }

    public void removeById(int id) {
        vector.removeElementAt(findIndexById(id));
    }

    public void reorder() {
        // Sorts in descending order by the reverse of Organization's natural ordering, not by
        // reversing the current sequence.
        vector.sort(Collections.reverseOrder());
        System.out.println("Коллекция отсортирована в порядке обратном нынешнему");
    }

    public Vector<Organization> getAllElements() {
        // Returns the live vector, so changes made by callers alter the collection itself.
        return this.vector;
    }

    public void removeAnnualTurnover(double annual) {
        // Matches are collected first and removed afterwards so the vector is not changed while it
        // is streamed; the test is exact double equality.
        List<Organization> removed = vector.stream().filter(
                org -> org.getAnnualTurnover().doubleValue() == annual)
                .collect(Collectors.toList());
        removed.forEach(org -> vector.remove(org));
        System.out.println("из коллекции удалены все элементы, значение annual Turnover которого было эквивалентно заданному");
    }

    public void insertAt(Organization org, int index) {
        vector.add(index, org);
    }

    public LocalDateTime getLocalDateTime() {
        return localDateTime;
    }

    private boolean checkId(int id) {
        return vector.stream().noneMatch(org -> org.getId() == id);
    }

    private int findIndexById(int id) {
        return IntStream.range(0, vector.size())
                .filter(index -> vector.get(index).getId() == id)
                .findFirst()
                .getAsInt();
    }

    public int getNextId() {
        // Pre-increment: with the counter at 0, the first id is 1.
        return ++this.biggestId;
    }
}
