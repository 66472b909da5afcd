/*
 * Broadcasts a finished download record to the app's own package only; the action is the package
 * name plus ACTION_SUFFIX, and the same suffix keys the record extra.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.content.Intent;

import androidx.cardview.DownloadRecord;

import com.google.android.material.shape.EngineContext;

/** Broadcasts a completed download to the app (when RuntimeConfig.broadcastCompleted). */
public class CompletedBroadcaster {
    public static final String ACTION_SUFFIX = ".download.completed";

    public static void broadcastCompleted(DownloadRecord record) {
        Context context = EngineContext.getAppContext();
        // Without an app context the record is dropped and nothing is sent.
        if (context == null) return;
        Intent intent = new Intent(context.getPackageName() + ACTION_SUFFIX);
        intent.setPackage(context.getPackageName());
        intent.putExtra(ACTION_SUFFIX, record);
        context.sendBroadcast(intent);
    }
}
