/*
 * Reads a new Organization interactively from standard input, prompting field by field and asking
 * again until each constrained value is acceptable. All reads go through the one Scanner kept by
 * getScanner. Because token reads such as nextDouble are mixed with nextLine calls, inputNewOrg
 * discards line ends at fixed points.
 */
package server.collection;

import data.Address;
import data.Coordinates;
import data.Location;
import data.Organization;
import data.OrganizationType;

import java.io.InputStream;
import java.util.InputMismatchException;
import java.util.Scanner;

import server.utils.CsvFileUtils;

public class InputElement {
    /**
     * Stream the shared Scanner was built on, compared by reference to detect a replaced
     * System.in.
     */
    private static InputStream input;
    private static Scanner sharedScanner;

    /**
     * Один Scanner на System.in: новый Scanner забрал бы в свой буфер ещё не прочитанные строки
     * @return Scanner текущего System.in
     */
    public static Scanner getScanner() {
        if (input != System.in) {
            input = System.in;
            sharedScanner = new Scanner(input);
        }
        return sharedScanner;
    }

    public static Organization inputNewOrg() {
        Scanner scanner = getScanner();
        Organization org = new Organization();
        Double annualTurnover;
        Long EmployeesCount;
        System.out.println("Введите название организации: ");
        org.setName(scanner.nextLine());
        System.out.println("Введите Annual Turnover(ежегодный оборот): ");
        annualTurnover = inputDouble();
        // Turnover must be positive: 0 or -5 prompts again.
        if (annualTurnover <= 0) {
            while (annualTurnover <= 0) {
                System.out.println("Введите Annual Turnover(ежегодный оборот) еще раз: ");
                annualTurnover = scanner.nextDouble();
            }
        }
        org.setAnnualTurnover(annualTurnover);

        System.out.println("Введите координаты");
        System.out.println("Введите x:");

        Coordinates coordinates = new Coordinates();
        Double x = inputDouble();
        // x must exceed -579: -579 is asked again, while -578.5 is kept.
        if (x <= -579) {
            while (x <= -579) {
                System.out.println("Введите x еще раз:");
                x = scanner.nextDouble();
            }
        }
        coordinates.setX(x);

        System.out.println("Введите y:");
        coordinates.setY(scanner.nextDouble());
        org.setCoordinates(coordinates);

        System.out.println("Введите количество сотрудников (Employees Count): ");
        EmployeesCount = inputLong();
        if (EmployeesCount <= 0) {
            while (EmployeesCount <= 0) {
                System.out.println("Введите количество сотрудников (Employees Count) еще раз: ");
                EmployeesCount = scanner.nextLong();
            }
        }
        org.setEmployeesCount(EmployeesCount);
        System.out.println("Введите полное название (FullName)");
        // Drops the rest of the line after the employees count; otherwise the next nextLine would
        // return only what follows the number.
        scanner.nextLine();
        org.setFullName(scanner.nextLine());
        // Builds the prompt list, for example PUBLIC GOVERNMENT TRUST OPEN_JOINT_STOCK_COMPANY
        // followed by a trailing space.
        StringBuilder sb = new StringBuilder();
        for (OrganizationType orgType : OrganizationType.values()) {
            sb.append(orgType.name()).append(" ");
        }
        System.out.println("Введите тип организации из перечисленных:  " + sb);
        OrganizationType orgType = CsvFileUtils.parseOrgType(scanner.nextLine());
        // parseOrgType gives null for text it cannot match, so the loop repeats until a known type
        // is entered.
        while (orgType == null) {
            System.out.println("Введите тип организации еще раз:  " + sb);
            orgType = CsvFileUtils.parseOrgType(scanner.nextLine());
        }
        org.setType(orgType);

        System.out.println("Введите адрес расположения организации: ");

        Address address = new Address();
        System.out.println("Введите улицу:");
        address.setStreet(scanner.nextLine());

        System.out.println("Введите ZipCode:");
        // The zip code is one whitespace-free token of at least 8 characters; a 7-character token
        // is rejected.
        String ZipCode = scanner.next();
        if (ZipCode.length() <= 7) {
            while (ZipCode.length() <= 7) {
                System.out.println("Введите ZipCode еще раз (учтите, что длина строки не менее 8!): ");
                ZipCode = scanner.next();
            }
        }
        address.setZipCode(ZipCode);

        Location location = new Location();
        System.out.println("Введите название города:");
        // Discards the line end left after the zip token, so the town name is read from the
        // following line.
        scanner.nextLine();
        location.setName(scanner.nextLine());
        System.out.println("Введите координату x:");
        location.setX(inputLong());
        System.out.println("Введите координату y:");
        location.setY(inputDouble());
        System.out.println("Введите координату z:");
        location.setZ(inputLong());
        // Consumes the line end after z, so the next line-based read by any caller starts on a
        // fresh line.
        scanner.nextLine();
        address.setTown(location);
        org.setPostalAddress(address);


        return org;
    }

    /**
     * Retries until a double parses; on a mismatch, the whole bad line is discarded before asking
     * again. Scanner parses using the default locale, so the decimal separator follows it.
     */
    public static double inputDouble() {
        while (true) {
            try {
                return getScanner().nextDouble();
            } catch (InputMismatchException e) {
                getScanner().nextLine();
                System.out.println("input format is not correct it should be double");
            }
        }
    }

    /**
     * Uses the same retry scheme for long; numbers outside the long range also raise
     * InputMismatchException and are discarded.
     */
    public static long inputLong() {
        while (true) {
            try {
                return getScanner().nextLong();
            } catch (InputMismatchException e) {
                getScanner().nextLine();
                System.out.println("input format is not correct it should be long");
            }
        }
    }
}
