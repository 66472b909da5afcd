package app.browser;

import androidx.cardview.hsiiod;

import com.google.android.gms.common.wrappers.TaskLifecycle;

import app.player.RunningTask;

/**
 * The messenger of a running task: takes its status items and hands them to its listener.
 */
public interface AdEventListener {

    /**
     * A completed item, passed on as block complete.
     */
    void onAdLoaded(hsiiod item);

    /**
     * Pending.
     */
    void onAdImpression(hsiiod item);

    /**
     * Connected.
     */
    void onAdClicked(hsiiod item);

    /**
     * Retry.
     */
    void onAdClosed(hsiiod item);

    /**
     * Started.
     */
    void onAdOpened(hsiiod item);

    /**
     * Progress.
     */
    void onAdLeftApplication(hsiiod item);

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
    void notifyError(hsiiod item);

    /**
     * Paused.
     */
    void notifyPaused(hsiiod item);

    /**
     * Warn.
     */
    void notifyWarn(hsiiod item);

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
    void notifyCompleted(hsiiod item);

}
