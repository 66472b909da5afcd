/*
 * Holds the state of one download task: its id, URL, save path, status, byte counts, entity tag,
 * error message and connection count. toContentValues turns it into a database row keyed by the
 * COLUMN_ names, while writeToParcel and the Parcel constructor carry it across a parcel and
 * CREATOR rebuilds it. soFar and downloadStatus are atomics, so single updates and reads of them
 * need no lock, while the other fields are plain. File paths are derived on demand through
 * EngineUtils from savePath, pathAsDirectory and targetFileName.
 */
package androidx.cardview;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.ads.internal.bridge.gms.EngineUtils;
import com.google.android.gms.dynamite.descriptors.com.google.android.gms.DownloadRecordCreator;

import app.strings.StringTable;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public class DownloadRecord implements Parcelable {
    /**
     * CREATOR is assigned in the static block to a DownloadRecordCreator, which rebuilds records
     * from a parcel.
     */
    public static final Parcelable.Creator CREATOR;
    public static final String COLUMN_SOFAR;
    public static final String COLUMN_CONNECTION_COUNT;
    public static final String COLUMN_ETAG;
    public static final String COLUMN_FILENAME;
    public static final String COLUMN_STATUS;
    public static final String COLUMN_ERR_MSG;
    public static final String COLUMN_PATH;
    public static final String COLUMN_PATH_AS_DIRECTORY;
    public static final String COLUMN_ID;
    public static final String COLUMN_TOTAL;
    public static final String COLUMN_URL;
    public static final int hsiloa = 100;
    public static final int TOTAL_UNKNOWN = -1;
    /**
     * This is a final atomic counter: setSoFar and increaseSoFar change the value inside it, never
     * the object, so increments from several threads are not lost.
     */
    public final AtomicLong soFar;
    public String hsilnu;
    public int connectionCount;
    public final AtomicInteger downloadStatus;
    public String hsilnv;
    /**
     * Field initializers run in both constructors before the body, so a Parcel-built record
     * overwrites these defaults with the parcel values.
     */
    public String downloadUrl = null;
    public String savePath = null;
    public char hsilnw;
    public int downloadId = 0;
    public String hsilnx;
    public String hsilny;
    /**
     * setTotal keeps largeFile in step with this field, but assigning the field directly does not.
     */
    public long totalBytes = 0;
    public boolean pathAsDirectory = false;
    public String targetFileName = null;
    public String entityTag = null;
    public String errorMessage = null;
    public boolean largeFile = false;

    public void setDownloadId(int value) {
        this.downloadId = value;
    }

    public void setDownloadUrl(String value) {
        this.downloadUrl = value;
    }

    /**
     * The path and its directory flag are set as a pair, and there is no setter for the flag
     * alone.
     */
    public void setSavePath(String value, boolean flag) {
        this.savePath = value;
        this.pathAsDirectory = flag;
    }

    /**
     * The byte is widened into the AtomicInteger and getDownloadStatus narrows it back, so values from -128
     * to 127 round-trip unchanged.
     */
    public void setDownloadStatus(byte value) {
        this.downloadStatus.set(value);
    }

    /**
     * Replaces the count outright, where increaseSoFar adds to it.
     */
    public void setSoFar(long value) {
        this.soFar.set(value);
    }

    /**
     * This is a single atomic add; a negative delta lowers the count, and nothing here caps it at
     * totalBytes.
     */
    public void increaseSoFar(long delta) {
        this.soFar.addAndGet(delta);
    }

    /**
     * largeFile records whether the value exceeds Integer.MAX_VALUE. For example, 3000000000 sets it
     * to true, while 2147483647 and -1 leave it false.
     */
    public void setTotal(long value) {
        this.largeFile = value > 2147483647L;
        this.totalBytes = value;
    }

    public int getDownloadId() {
        return this.downloadId;
    }

    public String getDownloadUrl() {
        return this.downloadUrl;
    }

    public String getSavePath() {
        return this.savePath;
    }

    /**
     * The path is recomputed on every call from savePath, pathAsDirectory and targetFileName, so
     * path setters take effect at once and nothing is cached.
     */
    public String getTargetFilePath() {
        return EngineUtils.targetFilePath(getSavePath(), isPathAsDirectory(), getTargetFileName());
    }

    /**
     * Returns null when getTargetFilePath is null, so tempPathOf never receives null.
     */
    public String getTempFilePath() {
        // The target path is computed twice, once for this check and once for the result.
        if (getTargetFilePath() == null) {
            return null;
        }
        return EngineUtils.tempPathOf(getTargetFilePath());
    }

    public byte getDownloadStatus() {
        return (byte) this.downloadStatus.get();
    }

    public long getSoFar() {
        return this.soFar.get();
    }

    public long getTotal() {
        return this.totalBytes;
    }

    /**
     * True when totalBytes holds -1, the same value as TOTAL_UNKNOWN.
     */
    public boolean isTotalUnknown() {
        return this.totalBytes == -1L;
    }

    public String getEntityTag() {
        return this.entityTag;
    }

    public void setEntityTag(String value) {
        this.entityTag = value;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public void setErrorMessage(String value) {
        this.errorMessage = value;
    }

    public void setTargetFileName(String value) {
        this.targetFileName = value;
    }

    public boolean isPathAsDirectory() {
        return this.pathAsDirectory;
    }

    public String getTargetFileName() {
        return this.targetFileName;
    }

    public void setConnectionCount(int value) {
        this.connectionCount = value;
    }

    public int getConnectionCount() {
        return this.connectionCount;
    }

    /**
     * Resets the count to 1, whereas a fresh record starts at 0.
     */
    public void resetConnectionCount() {
        this.connectionCount = 1;
    }

    /**
     * hsilnu through hsilny, targetFileName and largeFile are not stored. COLUMN_FILENAME is added only when pathAsDirectory is
     * set and targetFileName is non-null, so rows without it lack that key.
     */
    public ContentValues toContentValues() {
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMN_ID, getDownloadId());
        contentValues.put(COLUMN_URL, getDownloadUrl());
        contentValues.put(COLUMN_PATH, getSavePath());
        // The status goes in as its byte value, so the row holds the same -128 to 127 range as
        // getDownloadStatus.
        contentValues.put(COLUMN_STATUS, getDownloadStatus());
        contentValues.put(COLUMN_SOFAR, getSoFar());
        // An unknown total is stored as -1 unchanged.
        contentValues.put(COLUMN_TOTAL, getTotal());
        contentValues.put(COLUMN_ERR_MSG, getErrorMessage());
        contentValues.put(COLUMN_ETAG, getEntityTag());
        contentValues.put(COLUMN_CONNECTION_COUNT, getConnectionCount());
        // pathAsDirectory is always stored, even when COLUMN_FILENAME is left out.
        contentValues.put(COLUMN_PATH_AS_DIRECTORY, isPathAsDirectory());
        if (isPathAsDirectory() && getTargetFileName() != null) {
            contentValues.put(COLUMN_FILENAME, getTargetFileName());
        }
        return contentValues;
    }

    public boolean isLargeFile() {
        return this.largeFile;
    }

    /**
     * Deletes the getTempFilePath file first, then the getTargetFilePath file. Each is skipped when its path is null
     * or the file does not exist, and delete results are ignored.
     */
    public void deleteTaskFiles() {
        deleteTempFile();
        deleteTargetFile();
    }

    public void deleteTempFile() {
        String filePath = getTempFilePath();
        if (filePath != null) {
            File file = new File(filePath);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    public void deleteTargetFile() {
        String fullPath = getTargetFilePath();
        if (fullPath != null) {
            File file = new File(fullPath);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    @Override
    public String toString() {
        // soFar is passed as the AtomicLong itself, so it is formatted through its own toString.
        Object[] args = {Integer.valueOf(this.downloadId), this.downloadUrl, this.savePath, Integer.valueOf(this.downloadStatus.get()), this.soFar, Long.valueOf(this.totalBytes), this.entityTag, super.toString()};
        // The format string comes from StringTable entry 346 and gets eight arguments; the last is
        // Object.toString of this record, which gives the class name and the identity hash code in
        // hex.
        return EngineUtils.formatEnglish(StringTable.decryptTableEntry(346), args);
    }

    static {
        // Column keys used by toContentValues, set once when the class loads.
        COLUMN_CONNECTION_COUNT = StringTable.decryptTableEntry(306);
        COLUMN_ERR_MSG = StringTable.decryptTableEntry(31);
        COLUMN_ETAG = StringTable.decryptTableEntry(156);
        COLUMN_FILENAME = StringTable.decryptTableEntry(182);
        COLUMN_ID = StringTable.decryptTableEntry(359);
        COLUMN_PATH = StringTable.decryptTableEntry(586);
        COLUMN_PATH_AS_DIRECTORY = StringTable.decryptTableEntry(19);
        COLUMN_SOFAR = StringTable.decryptTableEntry(177);
        COLUMN_STATUS = StringTable.decryptTableEntry(677);
        COLUMN_TOTAL = StringTable.decryptTableEntry(666);
        COLUMN_URL = StringTable.decryptTableEntry(308);
        CREATOR = new DownloadRecordCreator();
    }

    /**
     * A fresh record starts with both counters and totalBytes at 0 and the nullable strings at null.
     */
    public DownloadRecord() {
        this.soFar = new AtomicLong();
        this.downloadStatus = new AtomicInteger();
        // The five hsiln fields get StringTable entries 1212 to 1215 and 'r' here, while the
        // Parcel constructor gives them 1216 to 1219 and 'm'. None of them is written to a parcel
        // or a row, so they never carry over.
        this.hsilnu = StringTable.decryptTableEntry(1212);
        this.hsilnv = StringTable.decryptTableEntry(1213);
        this.hsilnw = 'r';
        this.hsilnx = StringTable.decryptTableEntry(1214);
        this.hsilny = StringTable.decryptTableEntry(1215);
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one side alone
     * shifts every later read onto the wrong bytes.
     */
    public DownloadRecord(Parcel parcel) {
        this.hsilnu = StringTable.decryptTableEntry(1216);
        this.hsilnv = StringTable.decryptTableEntry(1217);
        this.hsilnw = 'm';
        this.hsilnx = StringTable.decryptTableEntry(1218);
        this.hsilny = StringTable.decryptTableEntry(1219);
        this.downloadId = parcel.readInt();
        this.downloadUrl = parcel.readString();
        this.savePath = parcel.readString();
        // Any nonzero byte reads as true.
        this.pathAsDirectory = parcel.readByte() != 0;
        this.targetFileName = parcel.readString();
        // readByte gives a signed byte, which is widened into the new AtomicInteger, so a written
        // status comes back with its sign.
        this.downloadStatus = new AtomicInteger(parcel.readByte());
        this.soFar = new AtomicLong(parcel.readLong());
        this.totalBytes = parcel.readLong();
        this.errorMessage = parcel.readString();
        this.entityTag = parcel.readString();
        this.connectionCount = parcel.readInt();
        // largeFile is taken as sent, not recomputed from totalBytes.
        this.largeFile = parcel.readByte() != 0;
    }

    /**
     * This order is the wire format read back by the Parcel constructor. Booleans travel as a 1 or
     * 0 byte, and downloadStatus is narrowed to one byte.
     */
    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.downloadId);
        parcel.writeString(this.downloadUrl);
        parcel.writeString(this.savePath);
        parcel.writeByte((byte) (this.pathAsDirectory ? 1 : 0));
        parcel.writeString(this.targetFileName);
        // Only the low 8 bits of the stored int are written, so a value put straight into the
        // AtomicInteger outside the byte range changes: 300 comes back as 44.
        parcel.writeByte((byte) this.downloadStatus.get());
        parcel.writeLong(this.soFar.get());
        parcel.writeLong(this.totalBytes);
        parcel.writeString(this.errorMessage);
        parcel.writeString(this.entityTag);
        parcel.writeInt(this.connectionCount);
        parcel.writeByte((byte) (this.largeFile ? 1 : 0));
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // Returns 0 because nothing written by writeToParcel is a file descriptor.
        return 0;
    }

    /**
     * From here on come plain getter and setter pairs for hsilnu, hsilnv, hsilnw, hsilnx and
     * hsilny; they have no other effect, and nothing else in this class reads those fields.
     */
    public String hsilpg() {
        return this.hsilnu;
    }

    public void hsilph(String value) {
        this.hsilnu = value;
    }

    public String hsilpi() {
        return this.hsilnv;
    }

    public void hsilpj(String value) {
        this.hsilnv = value;
    }

    public char hsilpk() {
        return this.hsilnw;
    }

    public void hsilpl(char value) {
        this.hsilnw = value;
    }

    public String hsilpm() {
        return this.hsilnx;
    }

    public void hsilpn(String value) {
        this.hsilnx = value;
    }

    public String hsilpo() {
        return this.hsilny;
    }

    public void hsilpp(String value) {
        this.hsilny = value;
    }
}
