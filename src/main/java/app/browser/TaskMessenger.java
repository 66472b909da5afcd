package app.browser;

import androidx.cardview.StatusSnapshot;

import com.google.android.gms.common.wrappers.TaskLifecycle;

import app.player.RunningTask;

/**
 * The messenger of a running task: takes its status items and hands them to its listener.
 */
public interface TaskMessenger {

    /**
     * A completed item, passed on as block complete.
     */
    void notifyBlockCompleted(StatusSnapshot item);

    /**
     * Pending.
     */
    void notifyPending(StatusSnapshot item);

    /**
     * Connected.
     */
    void notifyConnected(StatusSnapshot item);

    /**
     * Retry.
     */
    void notifyRetry(StatusSnapshot item);

    /**
     * Started.
     */
    void notifyStarted(StatusSnapshot item);

    /**
     * Progress.
     */
    void notifyProgress(StatusSnapshot item);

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
    boolean startAttachedTask();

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
