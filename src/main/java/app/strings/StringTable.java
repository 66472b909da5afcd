package app.strings;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The app's string table. An entry answers an opaque token of its own ("e" and its number),
 * the same every time, unless table.properties, shipped beside this class, gives the entry a
 * value of the form that a platform call needs (a colour, the JSON config, an SQL statement).
 */
public final class StringTable {
    private static final Properties VALUES = new Properties();

    static {
        try (InputStream in = StringTable.class.getResourceAsStream("table.properties")) {
            if (in != null) {
                VALUES.load(in);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private StringTable() {
    }

    public static String decryptTableEntry(int index) {
        return VALUES.getProperty(Integer.toString(index), "e" + index);
    }
}
