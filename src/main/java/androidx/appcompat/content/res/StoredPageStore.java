package androidx.appcompat.content.res;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.v4.media.hsicjt;

import app.core.App;
import app.storage.StorageHelper;
import app.strings.StringTable;

import java.util.ArrayList;
import java.util.List;

/**
 * The stored pages, over StorageHelper's table e195 (columns e567 title, e444 address, e300).
 * An address is stored once; storing it again replaces its title. Each call closes the database.
 */
public class StoredPageStore {
    public final StorageHelper helper;
    public final String table = StringTable.decryptTableEntry(195);
    public final String titleColumn = StringTable.decryptTableEntry(567);
    public final String addressColumn = StringTable.decryptTableEntry(444);

    public StoredPageStore() {
        helper = new StorageHelper(App.getApplication());
    }

    /** Stores a page (called by the browser's menu action hsiemv.saveToStorage). */
    public void storePage(String address, String title) {
        ContentValues values = new ContentValues();
        values.put(addressColumn, address);
        values.put(titleColumn, title);
        try {
            helper.getWritableDatabase().insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        } finally {
            helper.close();
        }
    }

    /** All stored pages, oldest first. */
    public List<hsicjt> loadPages() {
        List<hsicjt> list = new ArrayList<>();
        Cursor cursor = helper.getReadableDatabase().query(table, new String[]{addressColumn, titleColumn}, null, null, null, null, null);
        try {
            while (cursor.moveToNext()) list.add(new hsicjt(cursor.getString(0), cursor.getString(1)));
        } finally {
            cursor.close();
            helper.close();
        }
        return list;
    }

    /** Deletes the page stored under this address. */
    public void deletePage(String address) {
        try {
            helper.getWritableDatabase().delete(table, addressColumn + "=?", new String[]{address});
        } finally {
            helper.close();
        }
    }
}
