/*
 * Stores download records in one SQLite table, downloads, inside downloads.db at schema version 1,
 * while connection parts live only in an in-memory SparseArray and are lost when the process ends.
 * read turns a cursor row into a DownloadRecord, find, save and remove work on whole rows keyed by
 * id, and each mark method rewrites the status column plus the fields that stage changes.
 * allRecordsForCheck loads every row, lets a maintenance walk sort records into removed and kept,
 * and applies both lists in one transaction when the walk ends.
 */
package app.engine;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.SparseArray;

import androidx.cardview.DownloadRecord;

import com.bumptech.glide.manager.RecordMaintenance;
import com.google.android.gms.common.annotation.ConnectionPart;
import com.google.android.material.ripple.DownloadRecordDatabase;
import com.google.android.material.shape.EngineContext;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** The download records in SQLite, one row per record (columns named by DownloadRecord); parts stay in memory. */
public class RecordStore extends SQLiteOpenHelper implements DownloadRecordDatabase {
    public static final String TABLE = "downloads";
    /**
     * Keyed by download id. Every access locks on the array itself, so reads and writes from
     * different threads do not interleave.
     */
    public final SparseArray<List<ConnectionPart>> parts = new SparseArray<>();

    public RecordStore(Context context) {
        // The onUpgrade body is empty, so raising this version would leave an existing table
        // unchanged.
        super(context, "downloads.db", null, 1);
    }

    public RecordStore() {
        // Needs EngineContext to hold a context already, which App.onCreate provides.
        this(EngineContext.getAppContext());
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The id is the INTEGER PRIMARY KEY, so there is at most one row per download id;
        // saveRecord's replace relies on this.
        db.execSQL("CREATE TABLE " + TABLE + " (" + DownloadRecord.COLUMN_ID + " INTEGER PRIMARY KEY, " + DownloadRecord.COLUMN_URL + " TEXT, "
                + DownloadRecord.COLUMN_PATH + " TEXT, " + DownloadRecord.COLUMN_STATUS + " INTEGER, " + DownloadRecord.COLUMN_SOFAR + " INTEGER, "
                + DownloadRecord.COLUMN_TOTAL + " INTEGER, " + DownloadRecord.COLUMN_ERR_MSG + " TEXT, " + DownloadRecord.COLUMN_ETAG + " TEXT, "
                + DownloadRecord.COLUMN_CONNECTION_COUNT + " INTEGER, " + DownloadRecord.COLUMN_PATH_AS_DIRECTORY + " INTEGER, " + DownloadRecord.COLUMN_FILENAME + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Columns are found by name, so their order in the table does not matter, and a missing column
     * makes getColumnIndexOrThrow throw IllegalArgumentException.
     */
    public static DownloadRecord read(Cursor c) {
        DownloadRecord r = new DownloadRecord();
        r.setDownloadId(c.getInt(c.getColumnIndexOrThrow(DownloadRecord.COLUMN_ID)));
        r.setDownloadUrl(c.getString(c.getColumnIndexOrThrow(DownloadRecord.COLUMN_URL)));
        // The directory flag is stored as an integer, and only 1 reads as true.
        r.setSavePath(c.getString(c.getColumnIndexOrThrow(DownloadRecord.COLUMN_PATH)), c.getInt(c.getColumnIndexOrThrow(DownloadRecord.COLUMN_PATH_AS_DIRECTORY)) == 1);
        r.setDownloadStatus((byte) c.getInt(c.getColumnIndexOrThrow(DownloadRecord.COLUMN_STATUS)));
        r.setSoFar(c.getLong(c.getColumnIndexOrThrow(DownloadRecord.COLUMN_SOFAR)));
        r.setTotal(c.getLong(c.getColumnIndexOrThrow(DownloadRecord.COLUMN_TOTAL)));
        r.setErrorMessage(c.getString(c.getColumnIndexOrThrow(DownloadRecord.COLUMN_ERR_MSG)));
        r.setEntityTag(c.getString(c.getColumnIndexOrThrow(DownloadRecord.COLUMN_ETAG)));
        r.setConnectionCount(c.getInt(c.getColumnIndexOrThrow(DownloadRecord.COLUMN_CONNECTION_COUNT)));
        r.setTargetFileName(c.getString(c.getColumnIndexOrThrow(DownloadRecord.COLUMN_FILENAME)));
        return r;
    }

    @Override
    public DownloadRecord findRecord(int id) {
        try (Cursor c = getReadableDatabase().query(TABLE, null, DownloadRecord.COLUMN_ID + "=?", new String[]{String.valueOf(id)}, null, null, null)) {
            // Returns null when no row has this id.
            return c.moveToFirst() ? read(c) : null;
        }
    }

    @Override
    public void saveRecord(DownloadRecord record) {
        // CONFLICT_REPLACE replaces an existing row with the same id as a whole, so this call both
        // inserts and updates.
        getWritableDatabase().insertWithOnConflict(TABLE, null, record.toContentValues(), SQLiteDatabase.CONFLICT_REPLACE);
    }

    @Override
    public boolean removeRecord(int id) {
        // True only when a row was actually deleted.
        return getWritableDatabase().delete(TABLE, DownloadRecord.COLUMN_ID + "=?", new String[]{String.valueOf(id)}) > 0;
    }

    @Override
    public void clearRecords() {
        // Clears both stores: every row and every in-memory part list.
        getWritableDatabase().delete(TABLE, null, null);
        synchronized (parts) {
            parts.clear();
        }
    }

    @Override
    public List<ConnectionPart> findParts(int id) {
        synchronized (parts) {
            List<ConnectionPart> list = parts.get(id);
            // Returns a copy, so callers can change the list without the lock; an id with no parts
            // gets an empty list, never null.
            return list == null ? new ArrayList<ConnectionPart>() : new ArrayList<>(list);
        }
    }

    @Override
    public void insertPart(ConnectionPart part) {
        synchronized (parts) {
            List<ConnectionPart> list = parts.get(part.partTaskId);
            // The list for an id is created when its first part arrives.
            if (list == null) parts.put(part.partTaskId, list = new ArrayList<>());
            list.add(part);
        }
    }

    @Override
    public void removeParts(int id) {
        synchronized (parts) {
            // Touches memory only; removeRecord does not clear parts, so both calls are needed to
            // forget a download fully.
            parts.remove(id);
        }
    }

    /**
     * An id with no row changes nothing and reports nothing.
     */
    public void update(int id, ContentValues values) {
        getWritableDatabase().update(TABLE, values, DownloadRecord.COLUMN_ID + "=?", new String[]{String.valueOf(id)});
    }

    public ContentValues status(int status) {
        ContentValues values = new ContentValues();
        values.put(DownloadRecord.COLUMN_STATUS, status);
        return values;
    }

    @Override
    public void markPending(int id) {
        // Each mark method writes one status code, and TaskHunter.takeItem handles the same codes:
        // 1 pending, 6 started, 2 connected, 3 progress, 5 retry, -1 error, -2 paused, -3
        // completed.
        update(id, status(1));
    }

    @Override
    public void markStarted(int id) {
        update(id, status(6));
    }

    @Override
    public void markConnected(int id, long total, String etag, String fileName) {
        ContentValues values = status(2);
        values.put(DownloadRecord.COLUMN_TOTAL, total);
        values.put(DownloadRecord.COLUMN_ETAG, etag);
        values.put(DownloadRecord.COLUMN_FILENAME, fileName);
        update(id, values);
    }

    @Override
    public void markCompleted(int id, long total) {
        // Writes total into both columns, so a completed row always has soFar equal to total.
        ContentValues values = status(-3);
        values.put(DownloadRecord.COLUMN_SOFAR, total);
        values.put(DownloadRecord.COLUMN_TOTAL, total);
        update(id, values);
    }

    @Override
    public void markProgress(int id, long soFar) {
        ContentValues values = status(3);
        values.put(DownloadRecord.COLUMN_SOFAR, soFar);
        update(id, values);
    }

    @Override
    public void markRetry(int id, Exception error) {
        ContentValues values = status(5);
        // Only error.toString() is stored and the stack trace is lost; a null error throws
        // NullPointerException here.
        values.put(DownloadRecord.COLUMN_ERR_MSG, error.toString());
        update(id, values);
    }

    @Override
    public void markError(int id, Throwable error, long soFar) {
        ContentValues values = status(-1);
        values.put(DownloadRecord.COLUMN_ERR_MSG, error.toString());
        values.put(DownloadRecord.COLUMN_SOFAR, soFar);
        update(id, values);
    }

    @Override
    public void markPaused(int id, long soFar) {
        ContentValues values = status(-2);
        values.put(DownloadRecord.COLUMN_SOFAR, soFar);
        update(id, values);
    }

    /** Reads every record; the walk's verdicts are written back when it ends. */
    @Override
    public RecordMaintenance allRecordsForCheck() {
        final List<DownloadRecord> all = new ArrayList<>();
        // Every row is read and the cursor closed before the walk starts, so the walk holds no
        // open cursor.
        try (Cursor c = getReadableDatabase().query(TABLE, null, null, null, null, null, null)) {
            while (c.moveToNext()) all.add(read(c));
        }
        return new RecordMaintenance() {
            final List<Integer> removed = new ArrayList<>();
            final List<DownloadRecord> kept = new ArrayList<>();

            @Override
            public Iterator<DownloadRecord> iterator() {
                return all.iterator();
            }

            @Override
            public void onRecordRemoved(DownloadRecord record) {
                removed.add(record.getDownloadId());
            }

            @Override
            public void onRecordMoved(int oldId, DownloadRecord record) {
                // Only the old id is queued for deletion; the record under its new id is saved
                // only if the walk also reports it kept.
                removed.add(oldId);
            }

            @Override
            public void onRecordKept(DownloadRecord record) {
                kept.add(record);
            }

            @Override
            public void onMaintenanceDone() {
                SQLiteDatabase db = getWritableDatabase();
                // removeRecord and saveRecord get the same writable database object, so all their
                // writes fall inside this transaction. Deletes run before saves, so an id that is
                // both removed and kept ends up saved.
                db.beginTransaction();
                try {
                    for (Integer id : removed) removeRecord(id);
                    for (DownloadRecord record : kept) saveRecord(record);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
            }
        };
    }
}
