/*
 * Tests drive the download service hsibid through DownloadServiceProxy and its callback path as if
 * it ran in another process, so every call crosses as a Parcel transaction. Before each test, the
 * RuntimeConfig flag serviceInAppProcess is switched off by reflection. After each test, the saved
 * value is written back and the StatusSnapshotFlow receiver is cleared, so no test inherits
 * another's mode or receiver. The helper remote wraps a stub in a plain Binder that forwards
 * onTransact and never attaches an interface, so a local lookup on it finds no object. The tests
 * cover a full download from a ServedFile, foreground notices asked for over the binder, and
 * status snapshots flowing back through a callback binder.
 */
package app.notify;

import static com.google.firebase.ServedFile.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.appcompat.app.DownloadServiceInterface;
import androidx.cardview.StatusSnapshot;
import androidx.constraintlayout.solver.hsibid;

import com.chad.library.adapter.base.listener.SnapshotReceiver;
import com.facebook.ads.internal.bridge.gms.EngineUtils;
import com.facebook.ads.internal.dynamicloading.ServiceStub;
import com.google.ads.mediation.admob.StatusSnapshotFlow;
import com.google.android.gms.gass.internal.RemoteCallbackProxy;
import com.google.android.material.ripple.LongProgressSnapshot;
import com.google.firebase.ServedFile;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowService;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.config.RuntimeConfig;
import app.core.App;
import app.notify.service.RemoteHandler;
import app.strings.StringTable;

/**
 * The download service in its own process (hsibid, RuntimeConfig.serviceInAppProcess off), reached
 * through DownloadServiceProxy over its binder interface. The binder handed to the proxy hides the
 * local object, so every call is packed into a Parcel as between two processes.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadServiceProxyTest {
    /**
     * Reflective handle on the flag, set up in separateProcess and reused by restore so both touch
     * the same field.
     */
    Field sameProcess;
    /**
     * Value of the flag before the test, written back in restore.
     */
    boolean saved;

    @Before
    public void separateProcess() throws Exception {
        sameProcess = RuntimeConfig.class.getField("serviceInAppProcess");
        sameProcess.setAccessible(true);
        saved = sameProcess.getBoolean(RuntimeConfig.getInstance());
        sameProcess.setBoolean(RuntimeConfig.getInstance(), false);
    }

    @After
    public void restore() throws Exception {
        sameProcess.setBoolean(RuntimeConfig.getInstance(), saved);
        // Drops any receiver a test installed, so later snapshots do not land in a list from an
        // earlier test.
        StatusSnapshotFlow.getFlow().setItemReceiver(null);
    }

    /** A binder in "another process": transactions reach the stub, its local object does not. */
    static IBinder remote(Binder stub) {
        // This Binder has no attached interface, so onTransact is the only way in and the caller
        // must marshal each call into a Parcel.
        return new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                // Dispatch goes by the stub's type: a ServiceStub for the service binder,
                // otherwise a cast to SnapshotReceiver for the callback binder, which throws
                // ClassCastException for any other Binder.
                return stub instanceof ServiceStub ? ((ServiceStub) stub).onTransact(code, data, reply, flags) : ((SnapshotReceiver) stub).onTransact(code, data, reply, flags);
            }
        };
    }

    @Test
    public void downloadRunsInTheSeparateServiceReachedOverItsBinder() throws Exception {
        // The body is 250,000 bytes, checked below against the total and the saved file. The
        // transfer is held until served.gate is counted down, so the status stays 3 until then.
        ServedFile served = new ServedFile(250_000, true);
        try {
            Application app = App.getApplication();
            // Creates the service and takes the binder from onBind; the assert shows it is the
            // in-process handler object.
            IBinder local = Robolectric.buildService(hsibid.class).create().get().onBind(new Intent());
            assertTrue(local instanceof RemoteHandler);
            // This JVM is the app process as well: its snapshots go to the app's tasks.
            StatusSnapshotFlow.getFlow().setItemReceiver(null);
            // Robolectric hands this wrapped binder to any bindService for the component, so the
            // proxy never sees the RemoteHandler itself.
            shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, hsibid.class), remote((Binder) local));

            DownloadServiceProxy proxy = new DownloadServiceProxy();
            boolean[] ran = {false};
            // The callback runs once the connection is made; ran records it, and it is only
            // checked after the connection has been awaited.
            proxy.bindDownloadServiceThen(app, () -> ran[0] = true);
            String url = served.url("far.bin");
            String path = new File(app.getFilesDir(), "far.bin").getPath();
            // The id comes from the same url and path given to startDownload, so status and total
            // queries address this download.
            int id = EngineUtils.idForFile(url, path);
            // Not bound yet: the call falls back, and nothing starts.
            assertFalse(proxy.isServiceConnected());
            assertFalse(proxy.startDownload(url, path, false, 100, 10, 0, false, null, false));
            waitFor(proxy::isServiceConnected);
            assertTrue(ran[0]);
            // The proxy's service object is not the RemoteHandler, which shows calls go through
            // the wrapper and its Parcel route.
            assertFalse(proxy.getService() instanceof RemoteHandler);

            // Before any start the status for the id is 0.
            assertEquals(0, proxy.getStatusOf(id));
            // Same arguments as the call rejected above; now that the proxy is bound, it returns
            // true.
            assertTrue(proxy.startDownload(url, path, false, 100, 10, 0, false, null, false));
            // The service's own answer on whether it is idle comes back.
            waitFor(() -> proxy.getStatusOf(id) == 3);
            assertFalse(proxy.isServiceIdle());
            // Releasing the gate lets the transfer finish; the test then waits for status -3,
            // after which the service reports idle.
            served.gate.countDown();
            waitFor(() -> proxy.getStatusOf(id) == -3);
            assertTrue(proxy.isServiceIdle());
            // The total matches the 250,000 bytes served, and the file holds exactly the served
            // body.
            assertEquals(250_000, proxy.getTotalOf(id));
            assertArrayEquals(served.body, Files.readAllBytes(new File(path).toPath()));
        } finally {
            // In finally, so the server stops even when an assertion fails.
            served.server.stop(0);
        }
    }

    @Test
    public void serviceGoesForegroundWhenStartedSoAndWhenAskedOverItsBinder() throws Exception {
        // The extra under string-table entry 331 is set to true, and startCommand below delivers
        // this intent to the service.
        Intent start = new Intent().putExtra(StringTable.decryptTableEntry(331), true);
        hsibid service = Robolectric.buildService(hsibid.class, start).create().startCommand(0, 1).get();
        ShadowService shadow = shadowOf(service);
        // The service uses the value of android.R.drawable.arrow_down_float as its foreground
        // notification id.
        assertEquals(android.R.drawable.arrow_down_float, shadow.getLastForegroundNotificationId());
        assertNotNull(shadow.getLastForegroundNotification());

        // Calls on this interface are parcelled through the wrapper and reach the service's stub.
        DownloadServiceInterface binder = ServiceStub.asServiceInterface(remote((Binder) service.onBind(start)));
        // Channel "c" and title "t" are arbitrary; reading the title back shows the Notification
        // crossed the Parcel intact.
        Notification notification = new Notification.Builder(service, "c").setSmallIcon(android.R.drawable.arrow_down_float).setContentTitle("t").build();
        // Id 9 replaces the id set at start.
        binder.startForegroundNotice(9, notification);
        assertEquals(9, shadow.getLastForegroundNotificationId());
        assertEquals("t", shadow.getLastForegroundNotification().extras.getString(Notification.EXTRA_TITLE));
        // After stopForegroundNotice(true), the shadow reports foreground as stopped.
        binder.stopForegroundNotice(true);
        assertTrue(shadow.isForegroundStopped());
    }

    @Test
    public void snapshotsOfTheServiceReachTheAppOverTheCallbackBinder() throws Exception {
        // This is the in-process handler, but the callback registered next has a remote-looking
        // binder, so delivery still goes through a Parcel.
        RemoteHandler handler = (RemoteHandler) Robolectric.buildService(hsibid.class).create().get().onBind(new Intent());
        handler.registerCallback(new RemoteCallbackProxy(remote(new SnapshotReceiver())));
        List<StatusSnapshot> received = new ArrayList<>();
        // received collects whatever reaches StatusSnapshotFlow on the app side.
        StatusSnapshotFlow.getFlow().setItemReceiver(received::add);

        // A LongProgressSnapshot(7, 1234L) arrives as one snapshot with id 7, status code 3 and
        // 1234 as the large progress value.
        handler.receiveItem(new LongProgressSnapshot(7, 1234L));
        assertEquals(1, received.size());
        assertEquals(7, received.get(0).getSnapshotId());
        assertEquals(3, received.get(0).getStatusCode());
        assertEquals(1234L, received.get(0).getLargeSoFar());
    }
}
