/*
 * Answers print_unique_employees_count by gathering the employeesCount of every organization into
 * a HashSet, which drops duplicates. It then writes the distinct values after an "Employees count:
 * " prefix.
 */
package server.commands;

import data.Organization;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import messages.Request;
import messages.Response;

import server.collection.CollectionKeeper;

/**
 * Класс отвечает за реализации комманды (
 * print_unique_employees_count : вывести уникальные значения поля employeesCount всех элементов в коллекции)
 */
public class PrintUCommand implements Command{

    @Override
    public Response execute(Request param) {
        Response response = new Response();
        StringBuilder sb = new StringBuilder();
        sb.append("Employees count: ");
        CollectionKeeper collectionKeeper = CollectionKeeper.getCollection();
        List<Organization> organizations = collectionKeeper.getAllElements();
        // Example: counts 10, 25 and 10 leave the set {10, 25}, so each value appears once in the
        // answer.
        Set<Long> numbers = new HashSet<>();
        for (Organization org : organizations) {
            numbers.add(org.getEmployeesCount());
        }
        // HashSet iteration has no defined order, so the values come out in no particular
        // sequence. Each value is followed by a space. An empty collection leaves only the prefix.
        for (Long number : numbers) {
            sb.append(number).append(" ");
        }
        response.setAnswer(sb.toString());
        return response;
    }

    @Override
    public String getCommandName() {
        return "print_unique_employees_count";
    }

}
