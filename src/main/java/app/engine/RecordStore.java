package app.engine;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.SparseArray;

import androidx.cardview.hsihig;

import com.bumptech.glide.manager.RecordMaintenance;
import com.google.android.gms.common.annotation.ConnectionPart;
import com.google.android.material.ripple.DownloadRecordDatabase;
import com.google.android.material.shape.EngineContext;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** The download records in SQLite, one row per record (columns named by hsihig); parts stay in memory. */
public class RecordStore extends SQLiteOpenHelper implements DownloadRecordDatabase {
    public static final String TABLE = "downloads";
    public final SparseArray<List<ConnectionPart>> parts = new SparseArray<>();

    public RecordStore(Context context) {
        super(context, "downloads.db", null, 1);
    }

    public RecordStore() {
        this(EngineContext.getAppContext());
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (" + hsihig.hsiloe + " INTEGER PRIMARY KEY, " + hsihig.hsilol + " TEXT, "
                + hsihig.hsilof + " TEXT, " + hsihig.hsiloi + " INTEGER, " + hsihig.hsiloh + " INTEGER, "
                + hsihig.hsiloj + " INTEGER, " + hsihig.hsilob + " TEXT, " + hsihig.hsiloc + " TEXT, "
                + hsihig.hsilnz + " INTEGER, " + hsihig.hsilog + " INTEGER, " + hsihig.hsilod + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public static hsihig read(Cursor c) {
        hsihig r = new hsihig();
        r.hsihqv(c.getInt(c.getColumnIndexOrThrow(hsihig.hsiloe)));
        r.hsihqw(c.getString(c.getColumnIndexOrThrow(hsihig.hsilol)));
        r.hsihqx(c.getString(c.getColumnIndexOrThrow(hsihig.hsilof)), c.getInt(c.getColumnIndexOrThrow(hsihig.hsilog)) == 1);
        r.hsihqy((byte) c.getInt(c.getColumnIndexOrThrow(hsihig.hsiloi)));
        r.hsihqz(c.getLong(c.getColumnIndexOrThrow(hsihig.hsiloh)));
        r.hsihra(c.getLong(c.getColumnIndexOrThrow(hsihig.hsiloj)));
        r.hsihrb(c.getString(c.getColumnIndexOrThrow(hsihig.hsilob)));
        r.hsihrc(c.getString(c.getColumnIndexOrThrow(hsihig.hsiloc)));
        r.hsihre(c.getInt(c.getColumnIndexOrThrow(hsihig.hsilnz)));
        r.hsihrd(c.getString(c.getColumnIndexOrThrow(hsihig.hsilod)));
        return r;
    }

    @Override
    public hsihig findRecord(int id) {
        try (Cursor c = getReadableDatabase().query(TABLE, null, hsihig.hsiloe + "=?", new String[]{String.valueOf(id)}, null, null, null)) {
            return c.moveToFirst() ? read(c) : null;
        }
    }

    @Override
    public void saveRecord(hsihig record) {
        getWritableDatabase().insertWithOnConflict(TABLE, null, record.hsihov(), SQLiteDatabase.CONFLICT_REPLACE);
    }

    @Override
    public boolean removeRecord(int id) {
        return getWritableDatabase().delete(TABLE, hsihig.hsiloe + "=?", new String[]{String.valueOf(id)}) > 0;
    }

    @Override
    public void clearRecords() {
        getWritableDatabase().delete(TABLE, null, null);
        synchronized (parts) {
            parts.clear();
        }
    }

    @Override
    public List<ConnectionPart> findParts(int id) {
        synchronized (parts) {
            List<ConnectionPart> list = parts.get(id);
            return list == null ? new ArrayList<ConnectionPart>() : new ArrayList<>(list);
        }
    }

    @Override
    public void insertPart(ConnectionPart part) {
        synchronized (parts) {
            List<ConnectionPart> list = parts.get(part.partTaskId);
            if (list == null) parts.put(part.partTaskId, list = new ArrayList<>());
            list.add(part);
        }
    }

    @Override
    public void removeParts(int id) {
        synchronized (parts) {
            parts.remove(id);
        }
    }

    public void update(int id, ContentValues values) {
        getWritableDatabase().update(TABLE, values, hsihig.hsiloe + "=?", new String[]{String.valueOf(id)});
    }

    public ContentValues status(int status) {
        ContentValues values = new ContentValues();
        values.put(hsihig.hsiloi, status);
        return values;
    }

    @Override
    public void markPending(int id) {
        update(id, status(1));
    }

    @Override
    public void markStarted(int id) {
        update(id, status(6));
    }

    @Override
    public void markConnected(int id, long total, String etag, String fileName) {
        ContentValues values = status(2);
        values.put(hsihig.hsiloj, total);
        values.put(hsihig.hsiloc, etag);
        values.put(hsihig.hsilod, fileName);
        update(id, values);
    }

    @Override
    public void markCompleted(int id, long total) {
        ContentValues values = status(-3);
        values.put(hsihig.hsiloh, total);
        values.put(hsihig.hsiloj, total);
        update(id, values);
    }

    @Override
    public void markProgress(int id, long soFar) {
        ContentValues values = status(3);
        values.put(hsihig.hsiloh, soFar);
        update(id, values);
    }

    @Override
    public void markRetry(int id, Exception error) {
        ContentValues values = status(5);
        values.put(hsihig.hsilob, error.toString());
        update(id, values);
    }

    @Override
    public void markError(int id, Throwable error, long soFar) {
        ContentValues values = status(-1);
        values.put(hsihig.hsilob, error.toString());
        values.put(hsihig.hsiloh, soFar);
        update(id, values);
    }

    @Override
    public void markPaused(int id, long soFar) {
        ContentValues values = status(-2);
        values.put(hsihig.hsiloh, soFar);
        update(id, values);
    }

    /** Reads every record; the walk's verdicts are written back when it ends. */
    @Override
    public RecordMaintenance allRecordsForCheck() {
        final List<hsihig> all = new ArrayList<>();
        try (Cursor c = getReadableDatabase().query(TABLE, null, null, null, null, null, null)) {
            while (c.moveToNext()) all.add(read(c));
        }
        return new RecordMaintenance() {
            final List<Integer> removed = new ArrayList<>();
            final List<hsihig> kept = new ArrayList<>();

            @Override
            public Iterator<hsihig> iterator() {
                return all.iterator();
            }

            @Override
            public void onRecordRemoved(hsihig record) {
                removed.add(record.hsihlp());
            }

            @Override
            public void onRecordMoved(int oldId, hsihig record) {
                removed.add(oldId);
            }

            @Override
            public void onRecordKept(hsihig record) {
                kept.add(record);
            }

            @Override
            public void onMaintenanceDone() {
                SQLiteDatabase db = getWritableDatabase();
                db.beginTransaction();
                try {
                    for (Integer id : removed) removeRecord(id);
                    for (hsihig record : kept) saveRecord(record);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
            }
        };
    }
}
