package app.notify;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.appcompat.app.hsibih;
import androidx.constraintlayout.solver.hsibid;
import androidx.slidingpanelayout.hsikex;

import com.chad.library.adapter.base.listener.SnapshotReceiver;
import com.facebook.ads.internal.dynamicloading.ServiceStub;
import com.google.android.gms.ads.search.RequestHeaders;

import app.notify.service.ServiceConnector;

import app.strings.StringTable;

/**
 * Every operation below follows one pattern. While bound, the call goes to the remote service.
 * Otherwise it falls back to the static hsikex equivalent. A RemoteException is only logged and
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
            return hsikex.hsikfk();
        }
        try {
            return ((hsibih) getService()).hsikfl();
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean hsijkt(int x0) {
        if (!hsijke()) {
            return hsikex.hsikfs(x0);
        }
        try {
            return ((hsibih) getService()).hsikft(x0);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean hsijjo(int x0) {
        if (!hsijke()) {
            return hsikex.hsikfa(x0);
        }
        try {
            return ((hsibih) getService()).hsikfb(x0);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void hsijlc(boolean x0) {
        if (!hsijke()) {
            hsikex.hsikfy(x0);
            return;
        }
        try {
            ((hsibih) getService()).hsikfz(x0);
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
            hsikex.hsikfw(x0, x1);
            return;
        }
        try {
            ((hsibih) getService()).hsikfx(x0, x1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hsijjq() {
        if (!hsijke()) {
            hsikex.hsikey();
            return;
        }
        try {
            ((hsibih) getService()).hsikez();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * The casts require an hsibih and an SnapshotReceiver. Other types throw ClassCastException before start
     * or stop runs.
     */
    @Override
    public void registerBinder(IInterface x0, Binder x1) throws RemoteException {
        start((hsibih) x0, (SnapshotReceiver) x1);
    }

    @Override
    public void unregisterBinder(IInterface x0, Binder x1) throws RemoteException {
        stop((hsibih) x0, (SnapshotReceiver) x1);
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
    public hsibih toInterface(IBinder p0) {
        return ServiceStub.asServiceInterface(p0);
    }

    public void start(hsibih p0, SnapshotReceiver p1) throws RemoteException {
        p0.hsikhp(p1);
    }

    public void stop(hsibih p0, SnapshotReceiver p1) throws RemoteException {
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
            return hsikex.hsikfu(url, path, pathAsDir);
        }
        try {
            ((hsibih) getService()).hsikfv(url, path, pathAsDir, progressTimes, progressInterval, autoRetryTimes, forceReDownload, header, wifiRequired);
            return true;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean hsiiyx(int id) {
        if (!hsijke()) {
            return hsikex.hsikfo(id);
        }
        try {
            return ((hsibih) getService()).hsikfp(id);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean hsikdz(String url, String path) {
        if (!hsijke()) {
            return hsikex.hsikfi(url, path);
        }
        try {
            return ((hsibih) getService()).hsikfj(url, path);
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
            return hsikex.hsikfc(id);
        }
        try {
            return ((hsibih) getService()).hsikfd(id);
        } catch (RemoteException e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public long hsijjz(int id) {
        if (!hsijke()) {
            return hsikex.hsikfg(id);
        }
        try {
            return ((hsibih) getService()).hsikfh(id);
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
            return hsikex.hsikfe(id);
        }
        try {
            return ((hsibih) getService()).hsikff(id);
        } catch (RemoteException e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public void hsijkl() {
        if (!hsijke()) {
            hsikex.hsikfq();
            return;
        }
        try {
            ((hsibih) getService()).hsikfr();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
