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
    public boolean hsijlg() {
        if (!hsijke()) {
            return DisconnectedService.hsikfk();
        }
        try {
            return ((DownloadServiceInterface) getService()).hsikfl();
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean hsijkt(int x0) {
        if (!hsijke()) {
            return DisconnectedService.hsikfs(x0);
        }
        try {
            return ((DownloadServiceInterface) getService()).hsikft(x0);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean hsijjo(int x0) {
        if (!hsijke()) {
            return DisconnectedService.hsikfa(x0);
        }
        try {
            return ((DownloadServiceInterface) getService()).hsikfb(x0);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void hsijlc(boolean x0) {
        if (!hsijke()) {
            DisconnectedService.hsikfy(x0);
            return;
        }
        try {
            ((DownloadServiceInterface) getService()).hsikfz(x0);
        } catch (RemoteException e) {
            e.printStackTrace();
        } finally {
            // Cleared whatever the outcome of the remote call
            mForeground = false;
        }
    }

    @Override
    public void hsijla(int x0, Notification x1) {
        if (!hsijke()) {
            DisconnectedService.hsikfw(x0, x1);
            return;
        }
        try {
            ((DownloadServiceInterface) getService()).hsikfx(x0, x1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hsijjq() {
        if (!hsijke()) {
            DisconnectedService.hsikey();
            return;
        }
        try {
            ((DownloadServiceInterface) getService()).hsikez();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * The casts require an DownloadServiceInterface and an SnapshotReceiver. Other types throw ClassCastException before start
     * or stop runs.
     */
    @Override
    public void registerBinder(IInterface x0, Binder x1) throws RemoteException {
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
        return ServiceStub.asServiceInterface(p0);
    }

    public void start(DownloadServiceInterface p0, SnapshotReceiver p1) throws RemoteException {
        p0.hsikhp(p1);
    }

    public void stop(DownloadServiceInterface p0, SnapshotReceiver p1) throws RemoteException {
        p0.hsikht(p1);
    }

    /**
     * When unbound, only url, path and pathAsDir reach the fallback, and the other six arguments
     * are dropped. When bound, true means the call did not throw, not that the service accepted
     * it.
     */
    @Override
    public boolean hsiize(String url, String path, boolean pathAsDir, int progressTimes, int progressInterval, int autoRetryTimes, boolean forceReDownload, RequestHeaders header, boolean wifiRequired) {
        if (!hsijke()) {
            return DisconnectedService.hsikfu(url, path, pathAsDir);
        }
        try {
            ((DownloadServiceInterface) getService()).hsikfv(url, path, pathAsDir, progressTimes, progressInterval, autoRetryTimes, forceReDownload, header, wifiRequired);
            return true;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean hsiiyx(int id) {
        if (!hsijke()) {
            return DisconnectedService.hsikfo(id);
        }
        try {
            return ((DownloadServiceInterface) getService()).hsikfp(id);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean hsikdz(String url, String path) {
        if (!hsijke()) {
            return DisconnectedService.hsikfi(url, path);
        }
        try {
            return ((DownloadServiceInterface) getService()).hsikfj(url, path);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * A remote failure returns 0, which callers cannot tell apart from a real zero count.
     */
    @Override
    public long hsijjv(int id) {
        if (!hsijke()) {
            return DisconnectedService.hsikfc(id);
        }
        try {
            return ((DownloadServiceInterface) getService()).hsikfd(id);
        } catch (RemoteException e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public long hsijjz(int id) {
        if (!hsijke()) {
            return DisconnectedService.hsikfg(id);
        }
        try {
            return ((DownloadServiceInterface) getService()).hsikfh(id);
        } catch (RemoteException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * On RemoteException the status is reported as 0.
     */
    @Override
    public byte hsiiyd(int id) {
        if (!hsijke()) {
            return DisconnectedService.hsikfe(id);
        }
        try {
            return ((DownloadServiceInterface) getService()).hsikff(id);
        } catch (RemoteException e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public void hsijkl() {
        if (!hsijke()) {
            DisconnectedService.hsikfq();
            return;
        }
        try {
            ((DownloadServiceInterface) getService()).hsikfr();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
