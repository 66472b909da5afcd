package androidx.appcompat;

import android.os.Handler;
import android.os.Message;

/**
 * Handler callback that runs its Runnable for every message it gets (see MiscUtils.postDelayedOnMain).
 */
public class RunnableHandlerCallback implements Handler.Callback {
    public final Runnable runnable;

    public RunnableHandlerCallback(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public boolean handleMessage(Message msg) {
        runnable.run();
        return true;
    }
}
