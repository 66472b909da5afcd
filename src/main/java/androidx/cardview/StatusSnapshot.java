/*
 * An abstract status record for one download id that can travel in a Parcel. getSnapshotId and
 * isLargeSize are answered from fields here, while every other StatusInfo value must come from a
 * subclass override. writeToParcel puts the flag and the status byte ahead of the id. Reading back
 * goes through the creator in CREATOR, which has to agree with that layout.
 */
package androidx.cardview;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.cursoradapter.StatusInfo;

import com.google.android.gms.common.providers.NoSuchItemValueException;

import app.model2.StatusSnapshotCreator;

import app.strings.StringTable;

/**
 * Base item holding a fixed id. Each StatusInfo accessor here throws NoSuchItemValueException with this item attached,
 * so a subclass must override every accessor it supports.
 */
public abstract class StatusSnapshot implements StatusInfo, Parcelable {
    /**
     * Parcelable needs this public static CREATOR field, and the creator must read values in the
     * same order writeToParcel writes them.
     */
    public static final Parcelable.Creator CREATOR = new StatusSnapshotCreator();
    public String hsikyr;
    /**
     * Neither constructor sets this, so it stays false until a subclass or caller assigns it.
     */
    public boolean largeSize;
    public byte hsikys;
    public double hsikyp;
    public String hsikyq;
    /**
     * Final, so the id given at construction or read from the parcel cannot change afterwards.
     */
    public final int snapshotId;

    @Override
    public int getIntSoFar() {
        // Each throw passes this instance along, so a handler can see which snapshot lacked the
        // value.
        throw new NoSuchItemValueException(StringTable.decryptTableEntry(560), this);
    }

    @Override
    public int getIntTotal() {
        throw new NoSuchItemValueException(StringTable.decryptTableEntry(428), this);
    }

    @Override
    public long getLargeTotal() {
        throw new NoSuchItemValueException(StringTable.decryptTableEntry(683), this);
    }

    @Override
    public Throwable getFailure() {
        throw new NoSuchItemValueException(StringTable.decryptTableEntry(471), this);
    }

    @Override
    public String getEtag() {
        throw new NoSuchItemValueException(StringTable.decryptTableEntry(288), this);
    }

    @Override
    public int getRetryTimes() {
        throw new NoSuchItemValueException(StringTable.decryptTableEntry(333), this);
    }

    @Override
    public long getLargeSoFar() {
        throw new NoSuchItemValueException(StringTable.decryptTableEntry(291), this);
    }

    @Override
    public String getSavedFileName() {
        throw new NoSuchItemValueException(StringTable.decryptTableEntry(374), this);
    }

    @Override
    public boolean isResuming() {
        throw new NoSuchItemValueException(StringTable.decryptTableEntry(129), this);
    }

    @Override
    public boolean isReusedFile() {
        throw new NoSuchItemValueException(StringTable.decryptTableEntry(477), this);
    }

    /**
     * Only snapshotId comes from the caller, and largeSize stays false.
     */
    public StatusSnapshot(int id) {
        this.snapshotId = id;
        this.hsikyp = 4.036607027E-315d;
        this.hsikyq = StringTable.decryptTableEntry(1154);
        this.hsikyr = StringTable.decryptTableEntry(1155);
        this.hsikys = 0;
    }

    @Override
    public int getSnapshotId() {
        return this.snapshotId;
    }

    @Override
    public boolean isLargeSize() {
        return this.largeSize;
    }

    /**
     * Only snapshotId is read from the parcel, so largeSize keeps its default of false here.
     */
    public StatusSnapshot(Parcel parcel) {
        // Reads a single int, yet writeToParcel puts two bytes before the id. Whoever calls this
        // must already have read those bytes, or the id is taken from the wrong slot.
        this.snapshotId = parcel.readInt();
        this.hsikyp = 4.93470704E-315d;
        this.hsikyq = StringTable.decryptTableEntry(1156);
        this.hsikyr = StringTable.decryptTableEntry(1157);
        this.hsikys = 0;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // 0 means the parcel holds no file descriptors or other special objects.
        return 0;
    }

    /**
     * Writes largeSize as 1 or 0, then the byte from getStatusCode, then snapshotId. Any reader of this parcel
     * must consume them in that order.
     */
    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeByte((byte) (this.largeSize ? 1 : 0));
        // getStatusCode is called at write time, so the byte stored is the status at that moment.
        parcel.writeByte(getStatusCode());
        parcel.writeInt(this.snapshotId);
    }

    public double hsikyy() {
        return this.hsikyp;
    }

    public void hsikyz(double value) {
        this.hsikyp = value;
    }

    public String hsikza() {
        return this.hsikyq;
    }

    public void hsikzb(String value) {
        this.hsikyq = value;
    }

    public String hsikzc() {
        return this.hsikyr;
    }

    public void hsikzd(String value) {
        this.hsikyr = value;
    }

    public byte hsikze() {
        return this.hsikys;
    }

    public void hsikzf(byte value) {
        this.hsikys = value;
    }
}
