/*
 * Client-side proxy for a download service: task control (start, pause, clear, thread limit,
 * foreground notice) and queries (bytes so far, total, status, idle). The overridden hooks tie it
 * to the binding: toInterface converts the raw IBinder through ServiceStub, createBinder makes a
 * SnapshotReceiver, and registerBinder and unregisterBinder cast their arguments and pass them to
 * start and stop, which add or remove that receiver as a callback on the service. Every operation
 * calls isServiceConnected afresh, so a call made after the connection drops takes the
 * DisconnectedService path. Only RemoteException is caught; any other exception from a remote call
 * propagates.
 */
package app.notify;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.appcompat.app.DownloadServiceInterface;
import androidx.constraintlayout.solver.hsibid;
import androidx.slidingpanelayout.DisconnectedService;

import com.chad.library.adapter.base.listener.SnapshotReceiver;
import com.facebook.ads.internal.dynamicloading.ServiceStub;
import com.google.android.gms.ads.search.RequestHeaders;

import app.notify.service.ServiceConnector;

import app.strings.StringTable;

/**
 * Every operation below follows one pattern. While bound, the call goes to the remote service.
 * Otherwise it falls back to the static DisconnectedService equivalent. A RemoteException is only logged and
 * turned into a default result: false, 0, or nothing.
 */
public class DownloadServiceProxy extends ServiceConnector {

    public String channelId = StringTable.decryptTableEntry(1097);

    public double delay = 2.87448617E-315d;

    public String group = StringTable.decryptTableEntry(1098);

    public int priority = 1105933624;

    public DownloadServiceProxy() {
        super(hsibid.class);
    }

    @Override
    public boolean isServiceIdle() {
        // A failed remote call answers false, the same answer a busy service gives.
        if (!isServiceConnected()) {
            return DisconnectedService.isServiceIdle();
        }
        try {
            return ((DownloadServiceInterface) getService()).isIdle();
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean setMaxThreadCount(int x0) {
        // x0 is passed on unchecked; false can mean the service refused the count or the call
        // threw, and the caller cannot tell which.
        if (!isServiceConnected()) {
            return DisconnectedService.setMaxThreadCount(x0);
        }
        try {
            return ((DownloadServiceInterface) getService()).setMaxThreads(x0);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean clearTask(int x0) {
        // x0 is the task id; as with setMaxThreadCount, false covers both a refused clear and a
        // failed call.
        if (!isServiceConnected()) {
            return DisconnectedService.clearTask(x0);
        }
        try {
            return ((DownloadServiceInterface) getService()).clearTaskData(x0);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void stopServiceForeground(boolean x0) {
        // The unbound branch returns before the try, so its finally never runs and mForeground
        // keeps whatever value it had.
        if (!isServiceConnected()) {
            DisconnectedService.stopServiceForeground(x0);
            return;
        }
        try {
            ((DownloadServiceInterface) getService()).stopForegroundNotice(x0);
        } catch (RemoteException e) {
            e.printStackTrace();
        } finally {
            // Cleared whatever the outcome of the remote call
            mForeground = false;
        }
    }

    @Override
    public void startServiceForeground(int x0, Notification x1) {
        // x0 and x1 go to the service as given; unlike stopServiceForeground, no path here changes
        // mForeground.
        if (!isServiceConnected()) {
            DisconnectedService.startServiceForeground(x0, x1);
            return;
        }
        try {
            ((DownloadServiceInterface) getService()).startForegroundNotice(x0, x1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void clearAllTasks() {
        if (!isServiceConnected()) {
            DisconnectedService.clearAllTasks();
            return;
        }
        try {
            ((DownloadServiceInterface) getService()).clearAllTaskData();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * The casts require a DownloadServiceInterface and a SnapshotReceiver. Other types throw ClassCastException before start
     * or stop runs.
     */
    @Override
    public void registerBinder(IInterface x0, Binder x1) throws RemoteException {
        // Unlike the operations in this class, a RemoteException from registerCallback is not
        // caught here; it propagates out of registerBinder to its caller.
        start((DownloadServiceInterface) x0, (SnapshotReceiver) x1);
    }

    @Override
    public void unregisterBinder(IInterface x0, Binder x1) throws RemoteException {
        stop((DownloadServiceInterface) x0, (SnapshotReceiver) x1);
    }

    public String getChannelId() {
        return this.channelId;
    }

    public void setChannelId(String value) {
        this.channelId = value;
    }

    public double getDelay() {
        return this.delay;
    }

    public void setDelay(double value) {
        this.delay = value;
    }

    public String getGroup() {
        return this.group;
    }

    public void setGroup(String value) {
        this.group = value;
    }

    public int getPriority() {
        return this.priority;
    }

    public void setPriority(int value) {
        this.priority = value;
    }

    /**
     * A new SnapshotReceiver is created on every call, so none is shared between registrations.
     */
    @Override
    public SnapshotReceiver createBinder() {
        return new SnapshotReceiver();
    }

    @Override
    public DownloadServiceInterface toInterface(IBinder p0) {
        // The result is typed as DownloadServiceInterface, the type every remote call in this
        // class casts getService to.
        return ServiceStub.asServiceInterface(p0);
    }

    public void start(DownloadServiceInterface p0, SnapshotReceiver p1) throws RemoteException {
        // Registers p1 as a callback on p0; to undo it, stop must be given this same receiver
        // instance, since a new one from createBinder would be a different object.
        p0.registerCallback(p1);
    }

    public void stop(DownloadServiceInterface p0, SnapshotReceiver p1) throws RemoteException {
        p0.unregisterCallback(p1);
    }

    /**
     * When unbound, only url, path and pathAsDir reach the fallback, and the other six arguments
     * are dropped. When bound, true means the call did not throw, not that the service accepted
     * it.
     */
    @Override
    public boolean startDownload(String url, String path, boolean pathAsDir, int progressTimes, int progressInterval, int autoRetryTimes, boolean forceReDownload, RequestHeaders header, boolean wifiRequired) {
        if (!isServiceConnected()) {
            return DisconnectedService.startDownload(url, path, pathAsDir);
        }
        try {
            ((DownloadServiceInterface) getService()).startTask(url, path, pathAsDir, progressTimes, progressInterval, autoRetryTimes, forceReDownload, header, wifiRequired);
            return true;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean pauseDownload(int id) {
        if (!isServiceConnected()) {
            return DisconnectedService.pauseDownload(id);
        }
        try {
            return ((DownloadServiceInterface) getService()).pauseTask(id);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean isDownloading(String url, String path) {
        if (!isServiceConnected()) {
            return DisconnectedService.isDownloading(url, path);
        }
        try {
            // Failure answers false, the same as a url and path that are not downloading.
            return ((DownloadServiceInterface) getService()).isTaskDownloading(url, path);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * A remote failure returns 0, which callers cannot tell apart from a real zero count.
     */
    @Override
    public long getSoFarOf(int id) {
        if (!isServiceConnected()) {
            return DisconnectedService.getSoFarOf(id);
        }
        try {
            return ((DownloadServiceInterface) getService()).taskSoFar(id);
        } catch (RemoteException e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public long getTotalOf(int id) {
        if (!isServiceConnected()) {
            return DisconnectedService.getTotalOf(id);
        }
        try {
            // If both this and getSoFarOf fail, both return 0, so a caller dividing so-far by
            // total must guard against a zero total: with long values 0/0 throws
            // ArithmeticException, and in floating point it gives NaN.
            return ((DownloadServiceInterface) getService()).taskTotal(id);
        } catch (RemoteException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * On RemoteException the status is reported as 0.
     */
    @Override
    public byte getStatusOf(int id) {
        if (!isServiceConnected()) {
            return DisconnectedService.getStatusOf(id);
        }
        try {
            return ((DownloadServiceInterface) getService()).taskStatus(id);
        } catch (RemoteException e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public void pauseAllDownloads() {
        // Bound or not, nothing is returned, so a caller cannot learn whether any task was paused
        // or the remote call failed.
        if (!isServiceConnected()) {
            DisconnectedService.pauseAllDownloads();
            return;
        }
        try {
            ((DownloadServiceInterface) getService()).pauseAllTasks();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
