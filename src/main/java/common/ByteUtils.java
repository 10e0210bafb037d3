/*
 * Converts objects to Java serialization bytes and back, so requests and responses can travel over
 * a socket as byte arrays. Before reading, fromBytes installs a class filter that admits only the
 * listed packages and value classes and rejects every other class in the stream.
 */
package common;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Перевод объектов в массив байт и обратно (сериализация Java)
 */
public class ByteUtils {
    /** Читаются только классы запросов и ответов и их полей */
    private static final ObjectInputFilter FILTER = ObjectInputFilter.Config.createFilter(
            "messages.*;data.*;java.lang.Enum;java.lang.Number;java.lang.Long;java.lang.Double;java.time.Ser;java.time.LocalDateTime;!*");

    public static byte[] toByte(Object object) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(object);
        }
        return bytes.toByteArray();
    }

    public static Object fromBytes(byte[] bytes) throws IOException {
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            // The filter has to be set before readObject. Any class that matches none of the
            // allowed patterns hits the final reject pattern, and readObject then throws
            // InvalidClassException, which is an IOException.
            in.setObjectInputFilter(FILTER);
            // Only the first object in the array is read, so any bytes after it are ignored.
            return in.readObject();
        } catch (ClassNotFoundException e) {
            // ClassNotFoundException is wrapped so that callers deal with a single exception type.
            throw new IOException(e);
        }
    }
}
