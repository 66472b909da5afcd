package androidx.media;

import android.os.Handler;
import android.os.Looper;

import androidx.drawerlayout.widget.DownloadExecutors;
import androidx.legacy.widget.MessengerPauseTask;

import com.bumptech.glide.module.FlowHandlerCallback;

import app.browser.TaskMessenger;

import java.util.concurrent.Executor;

/**
 * Hands messengers' items over on the main thread (one message per messenger), directly for a
 * task that asks for calls on the reporting thread, and on a pool for block completion.
 */
public class MessengerDispatcher {
    public static final MessengerDispatcher DISPATCHER = new MessengerDispatcher();
    public static final Executor BLOCK_EXECUTOR = DownloadExecutors.newExecutor(5, "block");
    public final Handler mainHandler = new Handler(Looper.getMainLooper(), new FlowHandlerCallback());

    public static MessengerDispatcher getDispatcher() {
        return DISPATCHER;
    }

    public void schedule(TaskMessenger messenger) {
        if (messenger.deliversDirectly()) {
            messenger.handOverItem();
            return;
        }
        if (takeBlockCompletion(messenger)) return;
        mainHandler.sendMessage(mainHandler.obtainMessage(1, messenger));
    }

    /** Block completion runs off the main thread; true when taken here. */
    public static boolean takeBlockCompletion(TaskMessenger messenger) {
        if (!messenger.headIsBlockComplete()) return false;
        BLOCK_EXECUTOR.execute(new MessengerPauseTask(messenger));
        return true;
    }

    /** After a list was handed over: items are never held back for a list here, so nothing is left. */
    public static void afterListHandedOver(MessengerDispatcher station) {
    }
}
