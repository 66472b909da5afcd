package app.browser;

import androidx.cardview.StatusSnapshot;

import com.google.android.gms.common.wrappers.TaskLifecycle;

import app.player.RunningTask;

/**
 * The messenger of a running task: takes its status items and hands them to its listener.
 */
public interface AdEventListener {

    /**
     * A completed item, passed on as block complete.
     */
    void onAdLoaded(StatusSnapshot item);

    /**
     * Pending.
     */
    void onAdImpression(StatusSnapshot item);

    /**
     * Connected.
     */
    void onAdClicked(StatusSnapshot item);

    /**
     * Retry.
     */
    void onAdClosed(StatusSnapshot item);

    /**
     * Started.
     */
    void onAdOpened(StatusSnapshot item);

    /**
     * Progress.
     */
    void onAdLeftApplication(StatusSnapshot item);

    /**
     * From now on, items are neither queued nor handed over.
     */
    void stopDelivering();

    /**
     * Attaches another start of a task: its running task and life cycle. Throws while a task is
     * still attached.
     */
    void attachNewSession(RunningTask task, TaskLifecycle lifeCycle);

    /**
     * Begins a start; false when no task is attached.
     */
    boolean isAdLoaded();

    /**
     * Error.
     */
    void notifyError(StatusSnapshot item);

    /**
     * Paused.
     */
    void notifyPaused(StatusSnapshot item);

    /**
     * Warn.
     */
    void notifyWarn(StatusSnapshot item);

    /**
     * Hands the oldest queued item over to the task's listener.
     */
    void handOverItem();

    /**
     * True when the oldest queued item is a block completion.
     */
    boolean headIsBlockComplete();

    /**
     * True when items go to the listener on the reporting thread.
     */
    boolean deliversDirectly();
    /**
     * Completed.
     */
    void notifyCompleted(StatusSnapshot item);

}
