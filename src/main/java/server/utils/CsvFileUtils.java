/*
 * Converts between comma-separated text and Organization objects, and turns a script file into a
 * list of Request objects. Each line holds one record with fields split on commas. parseFromFile
 * and readOrganization apply the same checks in the same field order: id, name, coordinates, date,
 * turnover, full name, employees, type, street, zip, location x/y/z, location name. The former
 * skips a bad line, while the latter returns null. saveToFile writes one record per line in that
 * same order, so parseFromFile can read its output back. Small helpers parse coordinates, dates
 * and the type enum, each printing a message and returning null on bad input.
 */
package server.utils;

import data.Address;
import data.Coordinates;
import data.Location;
import data.Organization;
import data.OrganizationType;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.time.DateTimeException;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import messages.Request;

public class CsvFileUtils
{
    /**
     * Парсит .csv файл, расшифровывая его и создавая строку запросов
     * @return запросы в формате Request
     * @throws IOException
     */
    public static List<Request> executeScripts() throws IOException {
        // Reads the fixed path files/scripts.csv and turns each line into one Request, chosen by
        // the first field. add and add_if_max take an organization from the remaining fields,
        // while update and insertAt take a parameter from field 1 and the organization from field
        // 2 onward. remove_by_id takes only the parameter, and any other word becomes a bare
        // command.
        List<Request> requests = new ArrayList<>();
        File file = new File("files/scripts.csv");
        InputStreamReader reader = new InputStreamReader(new FileInputStream(file));
        int c;
        StringBuilder builder = new StringBuilder();
        // Reads one character at a time until read returns -1, so the whole file is collected in
        // memory before any line is split.
        while ((c = reader.read()) != -1)
        {
            builder.append((char)c);
        }

        // Splitting on \n alone means a \r before it stays part of the last field of that line.
        String[] lines = builder.toString().split("\n");
        for (String line : lines)
        {
            String[] params = line.split(",");
            Request request = new Request();
            // Any command other than the five listed is stored with no parameter or organization,
            // so extra fields on such a line are ignored.
            if(!params[0].equals("remove_by_id") && !params[0].equals("update") && !params[0].equals("insertAt") && !params[0].equals("add_if_max") && !params[0].equals("add"))
            {
                request.setCommand(params[0]);
                requests.add(request);
            }
            else
                if (params[0].equals("add_if_max") || params[0].equals("add"))
                {
                    request.setCommand(params[0]);
                    // Example: for the line add,<15 fields>, copyOfRange(params, 1, length) hands
                    // exactly those 15 fields to readOrganization, with the id at index 0 of the
                    // copy.
                    Organization organization = readOrganization(Arrays.copyOfRange(params, 1, params.length));
                    request.setOrganization(organization);
                    // When readOrganization rejects the fields, null is added in place of the
                    // request, so the list keeps one entry per line and callers can meet null
                    // entries.
                    requests.add(organization == null ? null : request);
                }
                else
                    if ((params[0].equals("update") || params[0].equals("insertAt")))
                    {
                        request.setCommand(params[0]);
                        // For update,5,<15 fields> the parameter is the string 5 and the
                        // organization starts at index 2; the parameter stays text and is not
                        // parsed here.
                        request.setParam(params[1]);
                        Organization organization = readOrganization(Arrays.copyOfRange(params, 2, params.length));
                        request.setOrganization(organization);
                        requests.add(organization == null ? null : request);
                    }
                    else
                    {
                        request.setCommand(params[0]);
                        // Only remove_by_id reaches this branch, since the other four special
                        // commands and all ordinary commands were handled above.
                        request.setParam(params[1]);
                        requests.add(request);
                    }
        }
        return requests;
    }

    /**
     * Парсит .csv файл, расшифровывая его и создавая объекты Organizations
     * @param fileName имя файла
     * @return список объектов Organization из файла
     * @throws IOException
     */
    public static List<Organization> parseFromFile(String fileName) throws IOException
    {
        // Reads the named file whole and builds one Organization per line that passes every check.
        // A failing line prints a message and is skipped with continue, so the result holds only
        // valid records in file order and may be empty.
        File file = new File(fileName);
        InputStreamReader reader = new InputStreamReader(new FileInputStream(file));
        int c;
        StringBuilder builder = new StringBuilder();
        while ((c = reader.read()) != -1)
        {
            builder.append((char)c);
        }
        List<Organization> result = new ArrayList<>();

        String[] lines = builder.toString().split("\n");
        for (String line : lines)
        {
            String[] params = line.split(",");
            // Fewer than 15 comma-separated fields cannot fill every property; fields beyond index
            // 14 are ignored.
            if (params.length < 15) {
                System.out.println("InputLine incorrect!");
                continue;
            }

            Organization organization = new Organization();
            int id;
            try {
                id = Integer.parseInt(params[0]);
            } catch (NumberFormatException e) {
                System.out.println("invalid id");
                continue;
            }
            // Zero passes this check; only negative ids skip the line.
            if (id < 0) {
                System.out.println("id should be > 0");
                continue;
            }
            organization.setId(id);

            String name = params[1];
            if (!name.isEmpty()) {
                organization.setName(name);
            } else {
                System.out.println("name should be not empty");
                continue;
            }

            Coordinates coordinates = getCoordinates(params[2], params[3]);
            if (coordinates != null) {
                organization.setCoordinates(coordinates);
            } else {
                System.out.println("coordinates cannot be null!");
                continue;
            }

            // parseDate already prints its own message, so none is printed here before skipping.
            LocalDateTime creationDate = parseDate(params[4]);
            if (creationDate != null) {
                organization.setCreationDate(creationDate);
            } else {
                 continue;
            }

            double annualTurnover;
            try
            {
                annualTurnover = Double.parseDouble(params[5]);
            }
            catch (NumberFormatException e)
            {
                System.out.println("invalid annualTurnover");
                continue;
            }
            // Turnover must be strictly positive, so 0 and negative values skip the line.
            if (annualTurnover <= 0)
            {
                System.out.println("annualTurnover should be more than 0");
                continue;
            }
            else
            {
                organization.setAnnualTurnover(annualTurnover);
            }

            // Full name and street are stored as given, with no check, and may be empty.
            organization.setFullName(params[6]);

            long employeesCount;
            try
            {
                // Unlike id and turnover, this field is trimmed first, so surrounding spaces are
                // allowed.
                employeesCount = Long.parseLong(params[7].trim());
            }
            catch (NumberFormatException e)
            {
                System.out.println("invalid employeesCount");
                continue;
            }
            if (employeesCount > 0)
            {
                organization.setEmployeesCount(employeesCount);
            }
            else
            {
                System.out.println("employeesCount  should be more than 0");
                continue;
            }

            OrganizationType organizationType = parseOrgType(params[8]);
            if (organizationType != null)
            {
                organization.setType(organizationType);
            }
            else continue;

            Address address = new Address();
            address.setStreet(params[9]);

            String zipCode = params[10];
            // A zip code shorter than 8 characters, such as 1234567, skips the line; any length of
            // 8 or more is kept.
            if (zipCode != null && zipCode.length() < 8)
            {
                System.out.println("incorrect zipcode length");
                continue;
            }
            else
                address.setZipCode(zipCode);


            Location location = new Location();
            try
            {
                // Location x and z must be whole numbers and y may be fractional. A failure in any
                // of the three skips the line, and the partly filled Location is dropped.
                Long x = Long.parseLong(params[11].trim());
                location.setX(x);
                Double y = Double.parseDouble(params[12].trim());
                location.setY(y);
                Long z = Long.parseLong(params[13].trim());
                location.setZ(z);
            }
            catch (NumberFormatException ex)
            {
                System.out.println("invalid location x,y,z");
                continue;
            }

            String locationName = params[14];
            location.setName(locationName);
            address.setTown(location);
            organization.setPostalAddress(address);

            result.add(organization);
        }

        // The reader is closed only after the whole file has been read into the builder.
        reader.close();
        return result;
    }

    /**
     * Парсит координаты для объекта Organization из строки .csv файла.
     * @param x
     * @param y
     * @return полученные координаты формата Coordinates
     */
    private static Coordinates getCoordinates(String x, String y) {
        // Returns null either when x or y is not a number or when x is below -579. The value -579
        // itself passes, and y has no range check. Callers treat null as a rejected record.
        try {
            Coordinates coordinates = new Coordinates();
            coordinates.setX(Double.parseDouble(x));
            coordinates.setY(Double.parseDouble(y));

            if (coordinates.getX() < -579) {
                System.out.println("invalid x");
                return null;
            }
            return coordinates;
        }
        catch (NumberFormatException e) {
            System.out.println("invalid coordinates x or y!");
            return null;
        }
    }

    /**
     * Сохраняет организации в .csv файл.
     * @param organizations итерируемый список организаций
     * @param fileName имя файла *.csv
     * @return true, если коллекция сохранена
     */
    public static boolean saveToFile(List<Organization> organizations, String fileName)
    {
        try
        {
            // PrintWriter creates the file or truncates an existing one, so previous contents are
            // replaced. FileNotFoundException is the only failure caught here.
            PrintWriter writer = new PrintWriter(fileName);
            for (Organization org : organizations)
            {
                writer.print(org.getId() + ",");
                writer.print(org.getName() + ",");
                writer.print(org.getCoordinates().getX() + ",");
                writer.print(org.getCoordinates().getY() + ",");
                // Only the date is written, without zero padding. A creation date of
                // 2021-03-05T14:30 becomes 2021-3-5, which parseDate reads back as
                // 2021-03-05T00:00, so the time of day is lost.
                writer.print(org.getCreationDate().getYear() + "-" + org.getCreationDate().getMonthValue() + "-" + org.getCreationDate().getDayOfMonth()+ ",");
                writer.print(org.getAnnualTurnover() + ",");
                writer.print(org.getFullName() + ",");
                writer.print(org.getEmployeesCount() + ",");
                writer.print(org.getType().name() + ",");
                writer.print(org.getPostalAddress().getStreet() + ",");
                writer.print(org.getPostalAddress().getZipCode() + ",");
                writer.print(org.getPostalAddress().getTown().getX() + ",");
                writer.print(org.getPostalAddress().getTown().getY() + ",");
                writer.print(org.getPostalAddress().getTown().getZ() + ",");
                // The location name is the fifteenth and last field and ends the line, matching
                // the 15-field layout that parseFromFile requires.
                writer.print(org.getPostalAddress().getTown().getName() + "\n");
            }
            writer.flush();
            writer.close();
            System.out.println("Collection saved!");
            return true;
        }
        catch (FileNotFoundException e)
        {
            System.out.println("Collection was not saved to file!");
            return false;
        }
    }

    /**
     * Парсит дату для объекта Organization из строки .csv файла.
     * @param date
     * @return поле даты в формате LocalDateTime
     */
    public static LocalDateTime parseDate(String date) {
        try
        {
            // Expects year-month-day, and parts after the third are ignored. Fewer than three
            // parts raise ArrayIndexOutOfBoundsException, and an impossible date such as 2021-2-30
            // raises DateTimeException; both end in null. The time is always midnight.
            String[] params = date.split("-");
            int year = Integer.parseInt(params[0]);
            int month = Integer.parseInt(params[1]);
            int day = Integer.parseInt(params[2]);
            return LocalDateTime.of(year, month, day, 0, 0);
        }
        catch (NumberFormatException | ArrayIndexOutOfBoundsException | DateTimeException e)
        {
            System.out.println("Incorrect date!");
            return null;
        }
    }

    /**
     * Парсит тип организации для Organization из строки .csv файла.
     * @param type
     * @return поле типа в формате OrganizationType
     */
    public static OrganizationType parseOrgType(String type)
    {
        try
        {
            // The trimmed text must match an enum constant name exactly, including case, which is
            // how saveToFile writes it through name().
            return OrganizationType.valueOf(type.trim());
        }
        catch (IllegalArgumentException e)
        {
            System.out.println("invalid oeganization type!");
            return null;
        }
    }

    public static Organization readOrganization(String[] params)
    {
        // Applies the same field order and checks as the loop in parseFromFile to an array whose
        // index 0 is the id. It returns null at the first failure instead of skipping a line, and
        // a non-null result has every property set.
        if (params.length < 15) {
            System.out.println("InputLine incorrect!");
            return null;
        }

        Organization organization = new Organization();
        int id;
        try {
            id = Integer.parseInt(params[0]);
        } catch (NumberFormatException e) {
            System.out.println("invalid id");
            return null;
        }
        if (id < 0) {
            System.out.println("id should be > 0");
            return null;
        }
        organization.setId(id);

        String name = params[1];
        if (!name.isEmpty()) {
            organization.setName(name);
        } else {
            System.out.println("name should be not empty");
            return null;
        }

        Coordinates coordinates = getCoordinates(params[2], params[3]);
        if (coordinates != null) {
            organization.setCoordinates(coordinates);
        } else {
            System.out.println("coordinates cannot be null!");
            return null;
        }

        LocalDateTime creationDate = parseDate(params[4]);
        if (creationDate != null) {
            organization.setCreationDate(creationDate);
        } else {
            return null;
        }

        double annualTurnover;
        try
        {
            annualTurnover = Double.parseDouble(params[5]);
        }
        catch (NumberFormatException e)
        {
            System.out.println("invalid annualTurnover");
            return null;
        }
        if (annualTurnover <= 0)
        {
            System.out.println("annualTurnover should be more than 0");
            return null;
        }
        else
        {
            organization.setAnnualTurnover(annualTurnover);
        }

        organization.setFullName(params[6]);

        long employeesCount;
        try
        {
            employeesCount = Long.parseLong(params[7].trim());
        }
        catch (NumberFormatException e)
        {
            System.out.println("invalid employeesCount");
            return null;
        }
        if (employeesCount > 0)
        {
            organization.setEmployeesCount(employeesCount);
        }
        else
        {
            System.out.println("employeesCount  should be more than 0");
            return null;
        }

        OrganizationType organizationType = parseOrgType(params[8]);
        if (organizationType != null)
        {
            organization.setType(organizationType);
        }
        else return null;

        Address address = new Address();
        address.setStreet(params[9]);

        String zipCode = params[10];
        if (zipCode != null && zipCode.length() < 8)
        {
            System.out.println("incorrect zipcode length");
            return null;
        }
        else
            address.setZipCode(zipCode);


        Location location = new Location();
        try
        {
            // Location numbers are trimmed before parsing, while the name at index 1 and the
            // location name at index 14 keep any spaces.
            Long x = Long.parseLong(params[11].trim());
            location.setX(x);
            Double y = Double.parseDouble(params[12].trim());
            location.setY(y);
            Long z = Long.parseLong(params[13].trim());
            location.setZ(z);
        }
        catch (NumberFormatException ex)
        {
            System.out.println("invalid location x,y,z");
            return null;
        }

        String locationName = params[14];
        location.setName(locationName);
        address.setTown(location);
        organization.setPostalAddress(address);

        return organization;
    }
}
