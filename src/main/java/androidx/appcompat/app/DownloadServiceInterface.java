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

    void hsikhp(SnapshotCallback callback) throws RemoteException;

    void hsikht(SnapshotCallback callback) throws RemoteException;

    boolean hsikfj(String url, String path) throws RemoteException;

    void hsikfv(String url, String path, boolean pathAsDirectory, int callbackProgressTimes, int callbackProgressMinInterval, int autoRetryTimes, boolean forceReDownload, RequestHeaders header, boolean wifiRequired) throws RemoteException;

    boolean hsikfp(int id) throws RemoteException;

    void hsikfr() throws RemoteException;

    boolean hsikft(int count) throws RemoteException;

    long hsikfd(int id) throws RemoteException;

    long hsikfh(int id) throws RemoteException;

    byte hsikff(int id) throws RemoteException;

    boolean hsikfl() throws RemoteException;

    void hsikfx(int id, Notification notification) throws RemoteException;

    void hsikfz(boolean removeNotification) throws RemoteException;

    boolean hsikfb(int id) throws RemoteException;

    void hsikez() throws RemoteException;
}
