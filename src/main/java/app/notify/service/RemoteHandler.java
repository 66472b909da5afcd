package app.notify.service;

import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import androidx.cardview.StatusSnapshot;
import androidx.core.hardware.DownloadManagerCore;

import com.bumptech.glide.load.resource.gifbitmap.SnapshotCallback;
import com.google.ads.mediation.admob.StatusSnapshotFlow;
import com.yanzhenjie.SharedServiceHandler;

import java.lang.ref.WeakReference;

/**
 * The download service's handler when it runs in its own process: the same operations as SharedServiceHandler,
 * served to the app process through the binder (onBind), and each message snapshot of this
 * process sent on to every registered SnapshotCallback callback.
 */
public class RemoteHandler extends SharedServiceHandler implements StatusSnapshotFlow.ItemReceiver {
    public final RemoteCallbackList<SnapshotCallback> callbacks = new RemoteCallbackList<>();

    public RemoteHandler(WeakReference service, DownloadManagerCore manager) {
        super(service, manager);
        StatusSnapshotFlow.getFlow().setItemReceiver(this);
    }

    /** Sends one snapshot to every registered callback; a dead one is only logged. */
    @Override
    public synchronized void receiveItem(StatusSnapshot snapshot) {
        int n = callbacks.beginBroadcast();
        try {
            for (int i = 0; i < n; i++) {
                try {
                    callbacks.getBroadcastItem(i).onSnapshot(snapshot);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        } finally {
            callbacks.finishBroadcast();
        }
    }

    @Override
    public void onStartCommand(Intent intent, int flags, int startId) {
    }

    @Override
    public void onDestroy() {
        StatusSnapshotFlow.getFlow().setItemReceiver(null);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return this;
    }

    @Override
    public void registerCallback(SnapshotCallback callback) {
        callbacks.register(callback);
    }

    @Override
    public void unregisterCallback(SnapshotCallback callback) {
        callbacks.unregister(callback);
    }
}
