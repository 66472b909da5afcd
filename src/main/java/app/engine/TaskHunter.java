/*
 * Runs one launch of a DownloadTask and owns its stream of status items. The launcher calls
 * startOnLauncher, which checks the task is still waiting, binds the download service if needed
 * and queues itself again once bound, then sets TO_SERVICE and asks the service to start. Items
 * from the service, and items built locally by pauseJob or a refused start, all pass through
 * takeItem under this object's lock, which copies their fields into the task and hands them to a
 * TaskEventFlow built for this hunter. pause removes the task from the running list and notifies
 * the finish listeners.
 */
package app.engine;

import androidx.cardview.StatusSnapshot;
import androidx.core.math.TaskOverListener;
import androidx.core.net.ActiveTasks;
import androidx.customview.SnapshotFactory;
import androidx.lifecycle.viewmodel.DownloadServiceRoute;

import com.bumptech.glide.module.TaskEventFlow;
import com.google.android.gms.common.api.internal.DownloadListener;
import com.google.android.gms.common.wrappers.TaskLifecycle;
import com.google.android.gms.measurement.internal.LaunchableTask;
import com.google.android.material.shape.EngineContext;

import app.browser.TaskMessenger;
import app.model3.StatusSnapshotHandler;

/**
 * Drives one start of a task: hands it to the download service from a launcher thread, takes the
 * status items coming back (updating the task) and passes them to the messenger, which tells the
 * listener on the main thread.
 */
public class TaskHunter implements StatusSnapshotHandler, TaskLifecycle, LaunchableTask {
    public final DownloadTask task;
    public final TaskEventFlow messenger;

    public TaskHunter(DownloadTask task) {
        this.task = task;
        // Each hunter builds its own messenger, so a reset task that gets a new hunter also gets a
        // new messenger.
        this.messenger = new TaskEventFlow(task, this);
    }

    // ---- launcher side

    @Override
    public void startOnLauncher() {
        // Skips a stale launch, e.g. a task paused while waiting in the pool, or a second run of
        // this method after bind once the status is TO_SERVICE.
        if (task.status != DownloadTask.TO_LAUNCH_POOL) return;
        // If the messenger does not start the attached task, nothing is sent to the service.
        if (!messenger.startAttachedTask()) return;
        final DownloadServiceRoute proxy = DownloadServiceRoute.getServiceRoute();
        if (!proxy.isServiceConnected()) {
            // Not bound yet: bind, and come back to the launcher once connected.
            proxy.bindDownloadServiceThen(EngineContext.getAppContext(), new Runnable() {
                @Override
                public void run() {
                    // After binding, the whole method runs again on the launcher, so the status
                    // check above is repeated.
                    DownloadTask.launcher().launchItem(TaskHunter.this);
                }
            });
            return;
        }
        // Set before the call, so a pause from now on also goes to the service.
        task.status = DownloadTask.TO_SERVICE;
        boolean sent = proxy.startDownload(task.url, task.path, task.pathAsDir, task.progressTimes, task.progressInterval,
                task.autoRetryTimes, task.forceReDownload, task.header, task.wifiRequired);
        // A refused start becomes an error item whose message is the task id, and it reaches
        // listeners through takeItem like a service item.
        if (!sent) takeItem(errorItemOf(new IllegalStateException(String.valueOf(task.getTaskId()))));
    }

    @Override
    public boolean isListenedBy(DownloadListener listener) {
        return task.listener == listener;
    }

    // ---- status items from the service

    @Override
    public TaskMessenger getMessenger() {
        return messenger;
    }

    @Override
    public StatusSnapshot errorItemOf(Throwable cause) {
        return SnapshotFactory.errorFromThrowable(task.getTaskId(), task.soFar, cause);
    }

    @Override
    public boolean canShow(StatusSnapshot item) {
        // canShow, canClick and canClose all just take the item.
        return takeItem(item);
    }

    /** Takes an item for this task while it runs; false when the task is over already. */
    @Override
    public synchronized boolean takeItem(StatusSnapshot item) {
        // Once the status is negative, later items are dropped; e.g. a progress item that arrives
        // after a pause returns false and changes nothing.
        if (task.status < 0) return false;
        byte status = item.getStatusCode();
        boolean large = item.isLargeSize();
        // The status is stored before the switch, so an unrecognized code is still written into
        // the task even though false is returned.
        task.status = status;
        switch (status) {
            case 1:
                // The item's large flag picks the long getters over the int ones for byte counts.
                task.soFar = large ? item.getLargeSoFar() : item.getIntSoFar();
                task.total = large ? item.getLargeTotal() : item.getIntTotal();
                messenger.notifyPending(item);
                break;
            case 6:
                messenger.notifyStarted(item);
                break;
            case 2:
                task.total = large ? item.getLargeTotal() : item.getIntTotal();
                task.resuming = item.isResuming();
                task.etag = item.getEtag();
                if (item.getSavedFileName() != null) task.fileName = item.getSavedFileName();
                // The speed meter gets the current soFar when the connection is made, before any
                // progress.
                task.speed.hsiisc(task.soFar);
                messenger.notifyConnected(item);
                break;
            case 3:
                task.soFar = large ? item.getLargeSoFar() : item.getIntSoFar();
                task.speed.hsiisd(task.soFar);
                messenger.notifyProgress(item);
                break;
            case 5:
                task.soFar = large ? item.getLargeSoFar() : item.getIntSoFar();
                task.error = item.getFailure();
                task.retrying = item.getRetryTimes();
                task.speed.hsiisa();
                messenger.notifyRetry(item);
                break;
            case -4:
                messenger.notifyWarn(item);
                break;
            case -1:
                task.error = item.getFailure();
                task.soFar = large ? item.getLargeSoFar() : item.getIntSoFar();
                task.speed.hsiisa();
                messenger.notifyError(item);
                break;
            case -2:
                task.speed.hsiiry(task.soFar);
                messenger.notifyPaused(item);
                break;
            case -3:
                task.total = large ? item.getLargeTotal() : item.getIntTotal();
                // On completion soFar is forced to equal total, matching what markCompleted
                // stores.
                task.soFar = task.total;
                task.reused = item.isReusedFile();
                task.speed.hsiiry(task.soFar);
                // The item is wrapped by SnapshotFactory before the messenger sees it.
                messenger.notifyBlockCompleted(SnapshotFactory.wrapBlockComplete(item));
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public boolean canClick(StatusSnapshot item) {
        return takeItem(item);
    }

    @Override
    public boolean canClose(StatusSnapshot item) {
        return takeItem(item);
    }

    // ---- life cycle (told by the messenger)

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }

    /** Over: leaves the running list and tells the finish listeners. */
    @Override
    public void pause() {
        // The task leaves the running list before the listeners run, so they already see it as not
        // running.
        ActiveTasks.getActiveTasks().removeTask(task);
        for (Object listener : task.getItems()) ((TaskOverListener) listener).onTaskOver(task);
    }
}
