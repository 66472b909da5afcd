/*
 * Declares a Binder stub that receives SnapshotCallback calls across processes and also carries a
 * name, version and timestamp. The constructor registers this object under a descriptor read from
 * StringTable entry 672. asInterface checks for a local object under that same key, and onTransact
 * checks incoming tokens against it, so all three uses must stay the same entry. Transaction code
 * 1 unpacks an optional StatusSnapshot and hands it to onSnapshot, which subclasses implement.
 */
package app.callbacks2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.cardview.StatusSnapshot;

import com.bumptech.glide.load.resource.gifbitmap.SnapshotCallback;
import com.google.android.gms.gass.internal.RemoteCallbackProxy;

import app.strings.StringTable;

public abstract class RemoteStub extends Binder implements SnapshotCallback {

    public static final String descriptor = null;
    public static final int TRANSACTION_CODE = 1;

    public String name;
    public long timestamp;
    public int version;

    public RemoteStub() {
        // Registering under entry 672 lets queryLocalInterface in asInterface find this object
        // when the caller runs in the same process.
        attachInterface(this, StringTable.decryptTableEntry(672));
        this.name = StringTable.decryptTableEntry(1105);
        this.version = 1368795364;
        this.timestamp = 209271400L;
    }

    /**
     * A null binder gives null. A local object of this interface is returned directly; anything
     * else is wrapped in a RemoteCallbackProxy proxy.
     */
    public static SnapshotCallback asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        // queryLocalInterface returns a result only when the binder lives in this process. A
        // cross-process binder yields null and is wrapped in a proxy.
        IInterface i = obj.queryLocalInterface(StringTable.decryptTableEntry(672));
        // A local object that does not implement SnapshotCallback is wrapped in a proxy rather
        // than cast, so the cast below cannot fail.
        if (i == null || !(i instanceof SnapshotCallback)) {
            return new RemoteCallbackProxy(obj);
        }
        return (SnapshotCallback) i;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String descriptor2 = StringTable.decryptTableEntry(672);
        // Code 1 checks the caller's interface token first. A leading int of zero means no StatusSnapshot
        // follows and null is passed on.
        if (code == TRANSACTION_CODE) {
            data.enforceInterface(descriptor2);
            onSnapshot(data.readInt() != 0 ? (StatusSnapshot) StatusSnapshot.CREATOR.createFromParcel(data) : null);
            return true;
        } else if (code != INTERFACE_TRANSACTION) {
            // Codes other than 1 and INTERFACE_TRANSACTION go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        } else {
            // Interface descriptor query
            reply.writeString(descriptor2);
            return true;
        }
    }

    @Override
    public IBinder asBinder() {
        // The stub is its own binder, so passing asBinder() to another process exposes this
        // onTransact.
        return this;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public int getVersion() {
        return this.version;
    }

    public void setVersion(int value) {
        this.version = value;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public void setTimestamp(long value) {
        this.timestamp = value;
    }
}
