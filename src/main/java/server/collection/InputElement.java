package server.collection;

import data.Address;
import data.Coordinates;
import data.Location;
import data.Organization;
import data.OrganizationType;

import java.util.InputMismatchException;
import java.util.Scanner;

public class InputElement {
    public static Organization inputNewOrg() {
        Scanner scanner = new Scanner(System.in);
        Organization org = new Organization();
        Double annualTurnover;
        Long EmployeesCount;
        System.out.println("Введите название организации: ");
        org.setName(scanner.nextLine());
        System.out.println("Введите Annual Turnover(ежегодный оборот): ");
        annualTurnover = inputDouble();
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
        scanner = new Scanner(System.in);
        org.setFullName(scanner.nextLine());
        StringBuilder sb = new StringBuilder();
        for (OrganizationType orgType : OrganizationType.values()) {
            sb.append(orgType.name()).append(" ");
        }
        System.out.println("Введите тип организации из перечисленных:  " + sb);
        String orgType = scanner.next();
        org.setType(OrganizationType.valueOf(orgType));

        System.out.println("Введите адрес расположения организации: ");

        Address address = new Address();
        System.out.println("Введите улицу:");
        address.setStreet(scanner.next());

        System.out.println("Введите ZipCode:");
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
        scanner = new Scanner(System.in);
        location.setName(scanner.nextLine());
        System.out.println("Введите координату x:");
        location.setX(inputLong());
        System.out.println("Введите координату y:");
        location.setY(inputDouble());
        System.out.println("Введите координату z:");
        location.setZ(inputLong());
        address.setTown(location);
        org.setPostalAddress(address);


        return org;
    }

    public static double inputDouble() {
        double input = 0;
        while (true) {
            try {
                input = new Scanner(System.in).nextDouble();
                return input;
            } catch (InputMismatchException e) {
                System.out.println("input format is not correct it should be double");
            }
        }
    }

    public static long inputLong() {
        long input = 0;
        while (true) {
            try {
                input = new Scanner(System.in).nextLong();
                return input;
            } catch (InputMismatchException e) {
                System.out.println("input format is not correct it should be long");
            }
        }
    }
}
