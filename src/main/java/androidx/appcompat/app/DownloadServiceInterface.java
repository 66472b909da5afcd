/*
 * Declares the calls a client makes on the download service. Every method can throw
 * RemoteException, so each call site must handle a failed binder call.
 */
package androidx.appcompat.app;

import android.app.Notification;
import android.os.IInterface;
import android.os.RemoteException;

import com.bumptech.glide.load.resource.gifbitmap.SnapshotCallback;
import com.google.android.gms.ads.search.RequestHeaders;

/**
 * Binder interface of the download service. ServiceStub is its stub (service side) and its proxy
 * (client side); SharedServiceHandler and the separate-process handler implement it.
 */
public interface DownloadServiceInterface extends IInterface {

    /**
     * Pairs with unregisterCallback, which is given the callback object to remove.
     */
    void registerCallback(SnapshotCallback callback) throws RemoteException;

    void unregisterCallback(SnapshotCallback callback) throws RemoteException;

    boolean isTaskDownloading(String url, String path) throws RemoteException;

    /**
     * Returns nothing, so any outcome has to be read back through the id-based queries below or
     * through the registered callbacks.
     */
    void startTask(String url, String path, boolean pathAsDirectory, int callbackProgressTimes, int callbackProgressMinInterval, int autoRetryTimes, boolean forceReDownload, RequestHeaders header, boolean wifiRequired) throws RemoteException;

    boolean pauseTask(int id) throws RemoteException;

    void pauseAllTasks() throws RemoteException;

    boolean setMaxThreads(int count) throws RemoteException;

    /**
     * Both byte counts are longs, so sizes above Integer.MAX_VALUE fit.
     */
    long taskSoFar(int id) throws RemoteException;

    long taskTotal(int id) throws RemoteException;

    /**
     * The status is one byte, the same width the snapshots use, such as -1 for an error.
     */
    byte taskStatus(int id) throws RemoteException;

    boolean isIdle() throws RemoteException;

    /**
     * Pairs with stopForegroundNotice.
     */
    void startForegroundNotice(int id, Notification notification) throws RemoteException;

    void stopForegroundNotice(boolean removeNotification) throws RemoteException;

    boolean clearTaskData(int id) throws RemoteException;

    void clearAllTaskData() throws RemoteException;
}
