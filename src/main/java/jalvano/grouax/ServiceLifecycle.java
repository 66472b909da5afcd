/*
 * Service-style lifecycle hooks for implementers: start command, destroy and bind.
 */
package jalvano.grouax;

import android.content.Intent;
import android.os.IBinder;

public interface ServiceLifecycle {
    void onStartCommand(Intent intent,int flags, int startId);
    void onDestroy();
    IBinder onBind(Intent intent);
}
