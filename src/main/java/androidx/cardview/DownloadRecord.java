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

/**
 * Parcelable record whose fields map onto the ContentValues keys set in the static block. The byte
 * and long counters are atomics so several threads can update them.
 */
public class DownloadRecord implements Parcelable {
    public static final Parcelable.Creator CREATOR;
    public static final String hsiloh;
    public static final String hsilnz;
    public static final String hsiloc;
    public static final String hsilod;
    public static final String hsiloi;
    public static final String hsilob;
    public static final String hsilof;
    public static final String hsilog;
    public static final String hsiloe;
    public static final String hsiloj;
    public static final String hsilol;
    public static final int hsiloa = 100;
    public static final int hsilok = -1;
    public final AtomicLong hsilou;
    public String hsilnu;
    public int hsilom;
    public final AtomicInteger hsilov;
    public String hsilnv;
    public String hsilox = null;
    public String hsilos = null;
    public char hsilnw;
    public int hsiloq = 0;
    public String hsilnx;
    public String hsilny;
    public long hsilow = 0;
    public boolean hsilot = false;
    public String hsilop = null;
    public String hsilon = null;
    public String hsiloo = null;
    public boolean hsilor = false;

    public void hsihqv(int value) {
        this.hsiloq = value;
    }

    public void hsihqw(String value) {
        this.hsilox = value;
    }

    public void hsihqx(String value, boolean flag) {
        this.hsilos = value;
        this.hsilot = flag;
    }

    /**
     * The byte is widened into the AtomicInteger and hsihzm narrows it back, so values from -128
     * to 127 round-trip unchanged.
     */
    public void hsihqy(byte value) {
        this.hsilov.set(value);
    }

    public void hsihqz(long value) {
        this.hsilou.set(value);
    }

    /**
     * The atomic add keeps concurrent increments from being lost.
     */
    public void setItemReceiver(long delta) {
        this.hsilou.addAndGet(delta);
    }

    /**
     * hsilor records whether the value exceeds Integer.MAX_VALUE. For example, 3000000000 sets it
     * to true, while 2147483647 and -1 leave it false.
     */
    public void hsihra(long value) {
        this.hsilor = value > 2147483647L;
        this.hsilow = value;
    }

    public int hsihlp() {
        return this.hsiloq;
    }

    public String hsihzt() {
        return this.hsilox;
    }

    public String hsihzp() {
        return this.hsilos;
    }

    public String hsihzo() {
        return EngineUtils.targetFilePath(hsihzp(), hsihzu(), hsilax());
    }

    /**
     * Returns null when hsihzo is null, so tempPathOf never receives null.
     */
    public String hsihzr() {
        if (hsihzo() == null) {
            return null;
        }
        return EngineUtils.tempPathOf(hsihzo());
    }

    public byte hsihzm() {
        return (byte) this.hsilov.get();
    }

    public long hsihzn() {
        return this.hsilou.get();
    }

    public long hsiifr() {
        return this.hsilow;
    }

    /**
     * True when hsilow holds -1, the same value as hsilok.
     */
    public boolean hsiink() {
        return this.hsilow == -1L;
    }

    public String hsiifs() {
        return this.hsilon;
    }

    public void hsihrc(String value) {
        this.hsilon = value;
    }

    public String hsilpt() {
        return this.hsiloo;
    }

    public void hsihrb(String value) {
        this.hsiloo = value;
    }

    public void hsihrd(String value) {
        this.hsilop = value;
    }

    public boolean hsihzu() {
        return this.hsilot;
    }

    public String hsilax() {
        return this.hsilop;
    }

    public void hsihre(int value) {
        this.hsilom = value;
    }

    public int hsihow() {
        return this.hsilom;
    }

    public void hsiihd() {
        this.hsilom = 1;
    }

    /**
     * hsilnu through hsilny, hsilop and hsilor are not stored. hsilod is added only when hsilot is
     * set and hsilop is non-null, so rows without it lack that key.
     */
    public ContentValues hsihov() {
        ContentValues contentValues = new ContentValues();
        Integer state = hsihlp();
        contentValues.put(hsiloe, state);
        String url = hsihzt();
        contentValues.put(hsilol, url);
        String path = hsihzp();
        contentValues.put(hsilof, path);
        Byte flags = hsihzm();
        contentValues.put(hsiloi, flags);
        Long bytes = hsihzn();
        contentValues.put(hsiloh, bytes);
        Long total = hsiifr();
        contentValues.put(hsiloj, total);
        String note = hsilpt();
        contentValues.put(hsilob, note);
        String extra = hsiifs();
        contentValues.put(hsiloc, extra);
        Integer count = hsihow();
        contentValues.put(hsilnz, count);
        Boolean flag = hsihzu();
        contentValues.put(hsilog, flag);
        if (hsihzu() && hsilax() != null) {
            String fileName = hsilax();
            contentValues.put(hsilod, fileName);
        }
        return contentValues;
    }

    public boolean hsilaw() {
        return this.hsilor;
    }

    /**
     * Deletes the hsihzr file first, then the hsihzo file. Each is skipped when its path is null
     * or the file does not exist, and delete results are ignored.
     */
    public void hsilpr() {
        hsilps();
        hsilpq();
    }

    public void hsilps() {
        String filePath = hsihzr();
        if (filePath != null) {
            File file = new File(filePath);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    public void hsilpq() {
        String fullPath = hsihzo();
        if (fullPath != null) {
            File file = new File(fullPath);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    @Override
    public String toString() {
        // hsilou is passed as the AtomicLong itself, so it is formatted through its own toString.
        Object[] args = {Integer.valueOf(this.hsiloq), this.hsilox, this.hsilos, Integer.valueOf(this.hsilov.get()), this.hsilou, Long.valueOf(this.hsilow), this.hsilon, super.toString()};
        return EngineUtils.formatEnglish(StringTable.decryptTableEntry(346), args);
    }

    static {
        // Column keys used by hsihov, set once when the class loads.
        String countKey = StringTable.decryptTableEntry(306);
        hsilnz = countKey;
        String noteKey = StringTable.decryptTableEntry(31);
        hsilob = noteKey;
        String extraKey = StringTable.decryptTableEntry(156);
        hsiloc = extraKey;
        String fileNameKey = StringTable.decryptTableEntry(182);
        hsilod = fileNameKey;
        String stateKey = StringTable.decryptTableEntry(359);
        hsiloe = stateKey;
        String pathKey = StringTable.decryptTableEntry(586);
        hsilof = pathKey;
        String flagKey = StringTable.decryptTableEntry(19);
        hsilog = flagKey;
        String bytesKey = StringTable.decryptTableEntry(177);
        hsiloh = bytesKey;
        String flagsKey = StringTable.decryptTableEntry(677);
        hsiloi = flagsKey;
        String totalKey = StringTable.decryptTableEntry(666);
        hsiloj = totalKey;
        String urlKey = StringTable.decryptTableEntry(308);
        hsilol = urlKey;
        CREATOR = new DownloadRecordCreator();
    }

    /**
     * A fresh record starts with both counters and hsilow at 0 and the nullable strings at null.
     */
    public DownloadRecord() {
        this.hsilou = new AtomicLong();
        this.hsilov = new AtomicInteger();
        this.hsilnu = StringTable.decryptTableEntry(1212);
        this.hsilnv = StringTable.decryptTableEntry(1213);
        this.hsilnw = 'r';
        this.hsilnx = StringTable.decryptTableEntry(1214);
        this.hsilny = StringTable.decryptTableEntry(1215);
    }

    /**
     * Fields must be read in exactly the order writeToParcel writes them. Changing one side
     * requires the same change on the other.
     */
    public DownloadRecord(Parcel parcel) {
        this.hsilnu = StringTable.decryptTableEntry(1216);
        this.hsilnv = StringTable.decryptTableEntry(1217);
        this.hsilnw = 'm';
        this.hsilnx = StringTable.decryptTableEntry(1218);
        this.hsilny = StringTable.decryptTableEntry(1219);
        this.hsiloq = parcel.readInt();
        this.hsilox = parcel.readString();
        this.hsilos = parcel.readString();
        this.hsilot = parcel.readByte() != 0;
        this.hsilop = parcel.readString();
        this.hsilov = new AtomicInteger(parcel.readByte());
        this.hsilou = new AtomicLong(parcel.readLong());
        this.hsilow = parcel.readLong();
        this.hsiloo = parcel.readString();
        this.hsilon = parcel.readString();
        this.hsilom = parcel.readInt();
        this.hsilor = parcel.readByte() != 0;
    }

    /**
     * This order is the wire format read back by the Parcel constructor. Booleans travel as a 1 or
     * 0 byte, and hsilov is narrowed to one byte.
     */
    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.hsiloq);
        parcel.writeString(this.hsilox);
        parcel.writeString(this.hsilos);
        parcel.writeByte((byte) (this.hsilot ? 1 : 0));
        parcel.writeString(this.hsilop);
        parcel.writeByte((byte) this.hsilov.get());
        parcel.writeLong(this.hsilou.get());
        parcel.writeLong(this.hsilow);
        parcel.writeString(this.hsiloo);
        parcel.writeString(this.hsilon);
        parcel.writeInt(this.hsilom);
        parcel.writeByte((byte) (this.hsilor ? 1 : 0));
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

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
