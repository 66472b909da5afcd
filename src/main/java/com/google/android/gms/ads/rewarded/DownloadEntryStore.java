/*
 * Keeps DownloadEntry rows in a one-table SQLite database that the constructor opens through
 * Helper with the application context. loadEntries reads every row, addEntry writes one row keyed
 * by an id derived from url and path, and deleteEntry removes a row by that id. Each instance
 * opens its own writable handle, so App must already hold its application.
 */
package com.google.android.gms.ads.rewarded;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.facebook.ads.internal.bridge.gms.EngineUtils;
import com.google.android.gms.ads.search.DownloadEntry;

import app.core.App;

import java.util.ArrayList;
import java.util.List;

/**
 * The downloads list's own entries (DownloadEntry), kept in an SQLite table so they outlive the app.
 */
public class DownloadEntryStore {
    public static final String TABLE = "entries";
    public final SQLiteDatabase db;

    public DownloadEntryStore() {
        db = new Helper(App.getApplication()).getWritableDatabase();
    }

    /** Every stored entry, oldest first. */
    public List<DownloadEntry> loadEntries() {
        List<DownloadEntry> list = new ArrayList<>();
        // Ordering by rowid gives insertion order. The getters below read by position, so this
        // projection's column order must not change.
        Cursor c = db.query(TABLE, new String[]{"id", "name", "url", "path"}, null, null, null, null, "rowid");
        try {
            while (c.moveToNext()) {
                list.add(new DownloadEntry(c.getInt(0), c.getString(1), c.getString(2), c.getString(3)));
            }
        } finally {
            // Closed in finally so that a failing getter or constructor does not leak the cursor.
            c.close();
        }
        return list;
    }

    /** Stores a new entry for url and path; null when either is empty or the row is not written. */
    public DownloadEntry addEntry(String url, String path, String name) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(path)) {
            return null;
        }
        // The id depends only on url and path, so adding the same pair twice reuses the primary
        // key; the second insert then returns -1 and the method returns null.
        DownloadEntry entry = new DownloadEntry(EngineUtils.idForFile(url, path), name, url, path);
        ContentValues values = new ContentValues();
        values.put("id", entry.id);
        values.put("name", name);
        values.put("url", url);
        values.put("path", path);
        // insert returns -1 on failure, including a duplicate id, and null is returned instead of
        // an entry that was never stored.
        return db.insert(TABLE, null, values) != -1 ? entry : null;
    }

    public void deleteEntry(DownloadEntry entry) {
        db.delete(TABLE, "id = ?", new String[]{String.valueOf(entry.getEntryId())});
    }

    public static class Helper extends SQLiteOpenHelper {
        public Helper(Context context) {
            super(context, "download_entries.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // id is the INTEGER PRIMARY KEY, so it also serves as the rowid used for ordering in
            // loadEntries.
            db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY, name TEXT, url TEXT, path TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
