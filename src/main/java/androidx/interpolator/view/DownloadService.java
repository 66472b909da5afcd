package androidx.interpolator.view;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.core.hardware.DownloadManagerCore;

import com.facebook.ads.internal.bridge.fbsdk.EngineComponents;
import com.google.android.gms.common.internal.ForegroundNotificationConfig;
import com.yanzhenjie.SharedServiceHandler;

import app.config.RuntimeConfig;
import app.notify.service.RemoteHandler;
import jalvano.grouax.ServiceLifecycle;

import app.strings.StringTable;

import java.lang.ref.WeakReference;

/**
 * The download service. Its handler runs the downloads through one DownloadManagerCore: SharedServiceHandler when the app
 * and the service share a process (RuntimeConfig.serviceInAppProcess), else a RemoteHandler that
 * serves the binder interface to the app process.
 */
public class DownloadService extends Service {
    public ServiceLifecycle serviceHandler;

    @Override
    public void onCreate() {
        super.onCreate();
        DownloadManagerCore manager = new DownloadManagerCore();
        WeakReference service = new WeakReference(this);
        serviceHandler = RuntimeConfig.getInstance().serviceInAppProcess ? new SharedServiceHandler(service, manager) : new RemoteHandler(service, manager);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        serviceHandler.onStartCommand(intent, flags, startId);
        // The binding side asks for the foreground through the extra it puts in the intent.
        if (intent != null && intent.getBooleanExtra(StringTable.decryptTableEntry(331), false)) {
            ForegroundNotificationConfig config = EngineComponents.components().getForegroundConfig();
            startForeground(config.getNotificationId(), config.getNotification(this));
        }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return serviceHandler.onBind(intent);
    }

    @Override
    public void onDestroy() {
        serviceHandler.onDestroy();
        stopForeground(true);
        super.onDestroy();
    }
}
