package com.bumptech.glide.load.resource.gifbitmap;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.cardview.StatusSnapshot;

/**
 * Callback the download service calls with each message snapshot. RemoteStub is its stub and
 * RemoteCallbackProxy its proxy.
 */
public interface SnapshotCallback extends IInterface {

    void onSnapshot(StatusSnapshot snapshot) throws RemoteException;
}
