package server.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import data.Organization;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CsvFileUtilsTest {
    /**
     * Columns: id, name, two coordinates, date, turnover, full name, employees, type, street, zip,
     * town x, y, z, town name.
     */
    private static final String LINE = "7,Roga,1.5,2.5,2020-3-14,1000.0,Roga i Kopyta,12,TRUST,Lenina,12345678,1,2.0,3,Moscow";

    @TempDir
    Path dir;

    @Test
    void savedCollectionIsParsedBackWithEveryField() throws Exception {
        Path file = Files.writeString(dir.resolve("in.csv"), LINE + "\n");
        List<Organization> organizations = CsvFileUtils.parseFromFile(file.toString());
        String saved = dir.resolve("out.csv").toString();
        CsvFileUtils.saveToFile(organizations, saved);
        // Saving must reproduce the line exactly, including the unpadded date.
        assertEquals(LINE + "\n", Files.readString(Path.of(saved)));
        assertEquals(organizations.toString(), CsvFileUtils.parseFromFile(saved).toString());
    }

    @Test
    void invalidLinesAreSkipped() throws Exception {
        String unknownType = LINE.replace("TRUST", "BANK");
        String badId = LINE.replace("7,Roga", "x,Roga");
        // Each line after the first breaks one field: a 7-digit zip, an unknown type, a bad id,
        // turnover, employees, month 13, or a missing day.
        Path file = Files.writeString(dir.resolve("in.csv"), String.join("\n", LINE, LINE.replace("12345678", "1234567"),
                unknownType, badId, LINE.replace("1000.0", "abc"), LINE.replace(",12,", ",x,"),
                LINE.replace("2020-3-14", "2020-13-14"), LINE.replace("2020-3-14", "2020-3")));
        // Only the valid first line survives; bad lines are skipped without failing the whole
        // file.
        assertEquals(1, CsvFileUtils.parseFromFile(file.toString()).size());
        assertNull(CsvFileUtils.readOrganization(unknownType.split(",")));
        assertNull(CsvFileUtils.readOrganization(badId.split(",")));
    }
}
