/*
 * Holds a progress snapshot of bytes received so far against a total, on top of superclass state
 * built from an element id or read from a Parcel. Only the two byte counts cross a Parcel, written
 * after the superclass's own data. Label, summary, flags and token are set from fixed string-table
 * entries by whichever constructor runs, and change afterwards only through their setters. The
 * reported status code is fixed at 1.
 */
package app.ads;

import android.os.Parcel;

import com.facebook.ads.internal.threadcheck.IntSnapshot;

import app.strings.StringTable;

public class IntPendingSnapshot extends IntSnapshot {

    public final int soFarBytes;
    public final int totalBytes;
    public String label;
    public String summary;
    public byte flags;
    public String token;

    /**
     * Reads soFarBytes then totalBytes after the superclass state, in writeToParcel's order.
     * Label, summary, flags and token are not parceled; they are reset from the string
     * table.
     */
    public IntPendingSnapshot(Parcel in) {
        super(in);
        this.soFarBytes = in.readInt();
        this.totalBytes = in.readInt();
        this.label = StringTable.decryptTableEntry(1183);
        this.summary = StringTable.decryptTableEntry(1184);
        this.flags = 0;
        this.token = StringTable.decryptTableEntry(1185);
    }

    /**
     * Passes the id to the superclass and stores both counts as given, with no check that
     * soFarBytes stays within totalBytes.
     */
    public IntPendingSnapshot(int elementId, int soFarBytes, int totalBytes) {
        super(elementId);
        this.soFarBytes = soFarBytes;
        this.totalBytes = totalBytes;
        this.label = StringTable.decryptTableEntry(1180);
        this.summary = StringTable.decryptTableEntry(1181);
        this.flags = 0;
        this.token = StringTable.decryptTableEntry(1182);
    }

    public IntPendingSnapshot(IntPendingSnapshot template) {
        // Chains to the three-argument constructor with the template's id and counts. The label,
        // summary, flags and token set by that chain are then replaced, so none of the template's
        // own values for them carry over.
        this(template.getSnapshotId(), template.getIntSoFar(), template.getIntTotal());
        this.label = StringTable.decryptTableEntry(1186);
        this.summary = StringTable.decryptTableEntry(1187);
        this.flags = 0;
        this.token = StringTable.decryptTableEntry(1188);
    }

    @Override
    public void writeToParcel(Parcel parcel, int disposition) {
        super.writeToParcel(parcel, disposition);
        // soFarBytes before totalBytes. The Parcel constructor reads in this order, so changing one
        // side alone breaks the round trip.
        parcel.writeInt(this.soFarBytes);
        parcel.writeInt(this.totalBytes);
    }

    @Override
    public int getIntSoFar() {
        return soFarBytes;
    }

    @Override
    public int getIntTotal() {
        return totalBytes;
    }

    @Override
    public byte getStatusCode() {
        // Returns 1 for every instance, whatever the byte counts are.
        return (byte) 1;
    }

    // ============================================================
    //  Getters/setters
    // ============================================================

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public byte getFlags() {
        return flags;
    }

    public void setFlags(byte flags) {
        this.flags = flags;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
