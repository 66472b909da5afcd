/*
 * Extends LongErrorSnapshot with an int held in errorCode, which getRetryTimes returns and which
 * is parcelled after the superclass fields; getStatusCode is fixed at 5. Title, message and
 * details are filled from StringTable in each constructor and are never parcelled, so a copy read
 * from a Parcel takes its texts from other table entries, not from the sender.
 */
package app.config;

import android.os.Parcel;

import androidx.core.internal.LongErrorSnapshot;

import app.strings.StringTable;

public class LongRetrySnapshot extends LongErrorSnapshot {

	
	@Override
	public int getRetryTimes() {
		return errorCode;
	}
	public final int errorCode;	public String title;
	public String message;
	public String details;
	public String getTitle() {
		return this.title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getMessage() {
		return this.message;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public String getDetails() {
		return this.details;
	}
	public void setDetails(String details) {
		this.details = details;
	}
	public LongRetrySnapshot(int code,	long timestamp,	Throwable throwable,	int errorCode) {
		super(code, timestamp, throwable);
		this.errorCode = errorCode;
		title = StringTable.decryptTableEntry(1137);
		message = StringTable.decryptTableEntry(1138);
		details = StringTable.decryptTableEntry(1139);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public LongRetrySnapshot(Parcel parcel) {
		super(parcel);
		// Read right after super(parcel), matching the order in which writeToParcel appends it.
		errorCode = parcel.readInt();
		title = StringTable.decryptTableEntry(1140);
		message = StringTable.decryptTableEntry(1141);
		details = StringTable.decryptTableEntry(1142);
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		super.writeToParcel(parcel, flags);
		parcel.writeInt(errorCode);
	}

	@Override
	public byte getStatusCode() {
		return 5;
	}
}
