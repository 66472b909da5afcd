/*
 * Binder proxy that turns each onSnapshot call into a Parcel holding an interface token, a
 * presence flag and the snapshot's own fields, then sends it through the held IBinder without a
 * reply parcel.
 */
package com.google.android.gms.gass.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.cardview.StatusSnapshot;

import com.bumptech.glide.load.resource.gifbitmap.SnapshotCallback;

import app.callbacks2.RemoteStub;
import app.strings.StringTable;

/**
 * Client end of a SnapshotCallback living in another process: each call is one one-way transaction with
 * code 1, read back by RemoteStub.onTransact.
 */
public class RemoteCallbackProxy implements SnapshotCallback {

    public final IBinder remoteBinder;

    public RemoteCallbackProxy(IBinder remote) {
        this.remoteBinder = remote;
    }

    @Override
    public IBinder asBinder() {
        return remoteBinder;
    }

    @Override
    public void onSnapshot(StatusSnapshot snapshot) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(StringTable.decryptTableEntry(672));
            if (snapshot != null) {
                // The 1/0 flag lets the receiver tell a null snapshot from a present one before
                // reading any fields.
                data.writeInt(1);
                snapshot.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // FLAG_ONEWAY makes transact return without waiting for the remote method, so no reply
            // parcel is passed.
            remoteBinder.transact(RemoteStub.TRANSACTION_CODE, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            // In finally so the pooled Parcel is returned even when writing or transact throws.
            data.recycle();
        }
    }
}
