/*
 * Creates and upgrades the app's SQLite database, using a file name and SQL text that all come
 * from StringTable entries. SQLiteOpenHelper calls onCreate when the file is first created and
 * onUpgrade when the stored version is below DATABASE_VERSION. The remaining fields are plain
 * values with accessors that the helper itself never reads.
 */
package app.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.strings.StringTable;

/**
 * Raising DATABASE_VERSION makes SQLiteOpenHelper run onUpgrade on existing databases.
 */
public class StorageHelper extends SQLiteOpenHelper {

    public static final int DATABASE_VERSION = 2;

    public static final String TABLE_NAME = null;

    public int counter = 1727483536;

    public String name = StringTable.decryptTableEntry(725);

    public String columnName = StringTable.decryptTableEntry(726);

    public boolean enabled = true;

    public int lastId = 368207796;

    public StorageHelper(Context context) {
        // The file name is StringTable entry 11. A null cursor factory makes SQLite use its
        // default cursor.
        super(context, StringTable.decryptTableEntry(11), null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // onCreate runs only for a brand-new database file. Existing installs never rerun these
        // statements and reach schema changes only through onUpgrade.
        db.execSQL(StringTable.decryptTableEntry(0));
        // This statement is entry 594 with entry 627 appended after it. Entry 627 is used as a
        // format string, filled in order with entries 567, 444 and 300.
        db.execSQL(StringTable.decryptTableEntry(594) + String.format(StringTable.decryptTableEntry(627), new Object[]{StringTable.decryptTableEntry(567), StringTable.decryptTableEntry(444), StringTable.decryptTableEntry(300)}));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only the exact step from version 1 to version 2 does anything. For example, a version-1
        // file opened with DATABASE_VERSION 2 gives onUpgrade(db, 1, 2), which clears the table.
        // Any other pair leaves the data untouched.
        if (oldVersion == 1 && newVersion == 2) {
            // A null where clause deletes every row of table entry 195 but keeps the table itself.
            db.delete(StringTable.decryptTableEntry(195), null, null);
        }
    }

    public int getCounter() {
        return this.counter;
    }

    public void setCounter(int value) {
        this.counter = value;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getColumnName() {
        return this.columnName;
    }

    public void setColumnName(String value) {
        this.columnName = value;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean value) {
        this.enabled = value;
    }

    public int getLastId() {
        return this.lastId;
    }

    public void setLastId(int value) {
        this.lastId = value;
    }
}
