/*
 * A download job that holds its request settings (url, target path, headers, retry and progress
 * options) and the live state that status items write back: the status byte, bytes so far and
 * total, etag, error and speed. Each setter returns this so calls chain. launchJob registers the
 * task with ActiveTasks, sets status to TO_LAUNCH_POOL and hands its current TaskHunter to the
 * shared launcher, and from then on the hunter moves the status and writes the progress fields.
 * pauseJob asks the service to pause, unless the task is still waiting in the launcher pool, and
 * feeds a snapshot of the task to the hunter. The same object serves as its own RunningTask and
 * HuntedTask, so those getters return this.
 */
package app.engine;

import android.util.SparseArray;

import androidx.cardview.TaskLauncher;
import androidx.core.math.TaskOverListener;
import androidx.core.net.ActiveTasks;
import androidx.customview.SnapshotFactory;
import androidx.legacy.v4.DownloadJob;
import androidx.lifecycle.viewmodel.DownloadServiceRoute;

import com.bumptech.glide.provider.QueuedTask;
import com.facebook.ads.internal.bridge.gms.EngineUtils;
import com.google.android.gms.ads.search.RequestHeaders;
import com.google.android.gms.common.api.internal.DownloadListener;
import com.android.installreferrer.commons.HuntedTask;

import app.model3.StatusSnapshotHandler;
import app.player.RunningTask;
import app.transfer.speed.SpeedMeter;

import java.io.File;
import java.util.ArrayList;

/**
 * A download task (DownloadJob): its settings, then its state as the status items report it. launchJob
 * starts it (again after a pause or an error), pauseJob pauses it.
 */
public class DownloadTask implements DownloadJob, RunningTask, HuntedTask {
    /**
     * Both launch stages are positive, so isInProgress counts them as running, and getTaskStatus
     * reports either one as 1.
     */
    public static final byte TO_LAUNCH_POOL = 10;
    public static final byte TO_SERVICE = 11;
    /**
     * A single launcher for every task; launchJob and the hunter's post-bind callback both queue
     * hunters on it.
     */
    public static final TaskLauncher LAUNCHER = new TaskLauncher();

    public final String url;
    public String path;
    public boolean pathAsDir;
    public String fileName;
    public DownloadListener listener;
    public Object tag;
    public final SparseArray<Object> tags = new SparseArray<>();
    public RequestHeaders header;
    /**
     * A raw list: TaskHunter.pause walks it through getItems and casts each entry to
     * TaskOverListener, so only such listeners may be put in it.
     */
    public final ArrayList finishListeners = new ArrayList();
    /**
     * Sent to the service at start; disableProgressCallbacks sets it to -1.
     */
    public int progressTimes = 100;
    public int progressInterval = 10;
    public int autoRetryTimes;
    public boolean forceReDownload;
    public boolean syncCallback;
    public boolean wifiRequired;
    /**
     * 0 means not yet computed; getTaskId fills it lazily from url and path, and setTaskPathAs
     * clears it.
     */
    public int id;
    /**
     * 0 means no key, as hasAttachKey checks.
     */
    public int attachKey;

    /**
     * 0 means never started or reset, positive means running and negative means over (isPaused
     * tests -2). It is written by launchJob, resetForReuse and TaskHunter.takeItem, and volatile
     * so the unsynchronized getters see the latest value.
     */
    public volatile byte status;
    public volatile long soFar;
    public volatile long total;
    public volatile String etag;
    public volatile Throwable error;
    public volatile int retrying;
    public volatile boolean resuming;
    public volatile boolean reused;
    public final SpeedMeter speed = new SpeedMeter();
    /**
     * Replaced by resetForReuse, so each new run gets a fresh TaskHunter together with its own
     * messenger.
     */
    public volatile TaskHunter hunter = new TaskHunter(this);

    public DownloadTask(String url) {
        this.url = url;
    }

    public static TaskLauncher launcher() {
        return LAUNCHER;
    }

    // ---- settings

    @Override
    public DownloadJob setTaskPath(String path) {
        // With asDir false the path names the file itself.
        return setTaskPathAs(path, false);
    }

    @Override
    public DownloadJob setTaskPathAs(String path, boolean asDir) {
        this.path = path;
        this.pathAsDir = asDir;
        // For a file path the name is its last segment, e.g. "/sdcard/a/b.zip" gives "b.zip"; for
        // a directory it stays null until a connected item or setFoundFileName supplies one.
        this.fileName = asDir ? null : new File(path).getName();
        // Clearing the id makes getTaskId hash the new path on its next call.
        this.id = 0;
        return this;
    }

    @Override
    public DownloadJob setProgressTimes(int count) {
        progressTimes = count;
        return this;
    }

    @Override
    public DownloadJob setTaskListener(DownloadListener callback) {
        listener = callback;
        return this;
    }

    @Override
    public DownloadJob setTaskTag(Object payload) {
        tag = payload;
        return this;
    }

    @Override
    public DownloadJob setTaskTagAt(int key, Object item) {
        tags.put(key, item);
        return this;
    }

    @Override
    public DownloadJob addFinishListener(TaskOverListener finish) {
        // The contains check, which uses equals, drops a listener that is already in the list.
        if (!finishListeners.contains(finish)) finishListeners.add(finish);
        return this;
    }

    @Override
    public DownloadJob setFinishListener(TaskOverListener finish) {
        // This only adds; listeners set earlier stay registered.
        return addFinishListener(finish);
    }

    @Override
    public boolean removeFinishListener(TaskOverListener finish) {
        return finishListeners.remove(finish);
    }

    /** A header line "Name: value". */
    @Override
    public DownloadJob addHeaderLine(String line) {
        // Splits at the first colon, so "Range: bytes=0-" gives name "Range" and value "bytes=0-",
        // and a value keeps any later colons. A line without a colon makes substring(0, -1) throw
        // StringIndexOutOfBoundsException.
        int colon = line.indexOf(':');
        return addHeaderValue(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
    }

    @Override
    public DownloadJob addHeaderValue(String name, String value) {
        // The header set is created on first use, so it stays null for a task that never adds a
        // header.
        if (header == null) header = new RequestHeaders();
        header.addHeaderValue(name, value);
        return this;
    }

    @Override
    public DownloadJob removeHeaderValues(String name) {
        // Does nothing when no header was ever added.
        if (header != null) header.removeHeaderValues(name);
        return this;
    }

    @Override
    public DownloadJob setAutoRetryTimes(int times) {
        autoRetryTimes = times;
        return this;
    }

    @Override
    public DownloadJob disableProgressCallbacks() {
        // -1 is the value that marks progress callbacks as off; setProgressTimes can set any count
        // again.
        progressTimes = -1;
        return this;
    }

    @Override
    public DownloadJob setProgressInterval(int interval) {
        progressInterval = interval;
        return this;
    }

    @Override
    public DownloadJob setForceReDownload(boolean force) {
        forceReDownload = force;
        return this;
    }

    @Override
    public DownloadJob setSpeedInterval(int interval) {
        speed.hsiisb(interval);
        return this;
    }

    @Override
    public DownloadJob setSyncCallback(boolean sync) {
        syncCallback = sync;
        return this;
    }

    @Override
    public DownloadJob setWifiRequired(boolean required) {
        wifiRequired = required;
        return this;
    }

    // ---- start, pause

    /** Starts the task; a task that is over (paused, failed, done) starts again. */
    @Override
    public synchronized int launchJob() {
        // A positive status means this run is already launched, so only the id comes back and
        // nothing is queued twice.
        if (status > 0) return getTaskId();
        // An over task (negative status) is reset first, which also gives it a new hunter. The
        // reset cannot refuse here, because the status is not positive.
        if (status != 0) resetForReuse();
        ActiveTasks.getActiveTasks().addTask(this);
        // The status must be set before launchItem, because the hunter's startOnLauncher returns
        // at once unless it sees TO_LAUNCH_POOL.
        status = TO_LAUNCH_POOL;
        LAUNCHER.launchItem(hunter);
        return getTaskId();
    }

    public boolean isRunningStart() {
        return status == TO_LAUNCH_POOL || status == TO_SERVICE;
    }

    @Override
    public synchronized boolean pauseJob() {
        // Returns false for a task that was never started or is already over.
        if (status <= 0) return false;
        // While the task still waits in the launcher pool the service has not been asked to start
        // it, so only the local snapshot is needed; after that, the service is asked to pause the
        // download by id.
        if (status != TO_LAUNCH_POOL) DownloadServiceRoute.getServiceRoute().pauseDownload(getTaskId());
        // The snapshot goes through the hunter like any item from the service, and the result is
        // whether the hunter took it.
        return hunter.takeItem(SnapshotFactory.snapshotOfTask(this));
    }

    @Override
    public boolean cancelJob() {
        // Cancelling is the same as pausing; nothing is removed from the record store here.
        return pauseJob();
    }

    /** Makes an over task ready to start again. */
    @Override
    public synchronized boolean resetForReuse() {
        // A running task cannot be reset, and false tells the caller so.
        if (isInProgress()) return false;
        status = 0;
        error = null;
        retrying = 0;
        hunter = new TaskHunter(this);
        return true;
    }

    @Override
    public int enqueueJob() {
        // Only registers the task as running; nothing is launched until RunningTask.start calls
        // launchJob.
        return queueHandle().enqueueTask();
    }

    /** Queue use: takes the task into the running list; RunningTask.start then launches it. */
    @Override
    public QueuedTask queueHandle() {
        return new QueuedTask() {
            @Override
            public int enqueueTask() {
                // Resets an over task like launchJob does, but sets no status and queues no
                // hunter.
                if (status != 0) resetForReuse();
                ActiveTasks.getActiveTasks().addTask(DownloadTask.this);
                return getTaskId();
            }
        };
    }

    // ---- state

    @Override
    public int getTaskId() {
        // Computed once and cached. It stays 0 while path is null, so an id read before
        // setTaskPath is 0.
        if (id == 0 && path != null) id = EngineUtils.generateId(url, path, pathAsDir);
        return id;
    }

    @Override
    public int getTaskIdCompat() {
        return getTaskId();
    }

    @Override
    public Object getTaskTag() {
        return tag;
    }

    @Override
    public Object getTaskTagAt(int key) {
        return tags.get(key);
    }

    @Override
    public long getLongSoFar() {
        return soFar;
    }

    @Override
    public long getLongTotal() {
        return total;
    }

    @Override
    public int getSoFarInt() {
        // Clamps to Integer.MAX_VALUE, so 3,000,000,000 bytes reads as 2,147,483,647; isLargeTask
        // tells callers to use the long getters.
        return soFar > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) soFar;
    }

    @Override
    public int getTotalInt() {
        return total > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) total;
    }

    @Override
    public int getSoFarIntCompat() {
        return getSoFarInt();
    }

    @Override
    public int getTotalIntCompat() {
        return getTotalInt();
    }

    @Override
    public int getSpeed() {
        return speed.hsiirz();
    }

    @Override
    public byte getTaskStatus() {
        // Callers see 1 for both launch stages and never see 10 or 11.
        return isRunningStart() ? 1 : status;
    }

    @Override
    public int getAutoRetryTimes() {
        return autoRetryTimes;
    }

    @Override
    public int getProgressInterval() {
        return progressInterval;
    }

    @Override
    public int getProgressTimes() {
        return progressTimes;
    }

    @Override
    public Throwable getTaskError() {
        return error;
    }

    @Override
    public Throwable getTaskException() {
        return error;
    }

    @Override
    public String getTaskEtag() {
        return etag;
    }

    @Override
    public String getTaskFileName() {
        return fileName;
    }

    @Override
    public DownloadListener getTaskListener() {
        return listener;
    }

    @Override
    public String getTaskPath() {
        return path;
    }

    @Override
    public int getRetryingTimes() {
        return retrying;
    }

    @Override
    public String getTaskTargetPath() {
        return EngineUtils.targetFilePath(path, pathAsDir, fileName);
    }

    @Override
    public String getTaskUrl() {
        return url;
    }

    @Override
    public boolean hasAttachKey() {
        return attachKey != 0;
    }

    @Override
    public boolean isResumingTask() {
        return resuming;
    }

    @Override
    public boolean isForceReDownload() {
        return forceReDownload;
    }

    @Override
    public boolean isLargeTask() {
        return total > Integer.MAX_VALUE || soFar > Integer.MAX_VALUE;
    }

    @Override
    public boolean isPathAsDir() {
        return pathAsDir;
    }

    @Override
    public boolean isContinued() {
        return resuming;
    }

    @Override
    public boolean isReusedOldFile() {
        return reused;
    }

    @Override
    public boolean isSyncCallback() {
        return syncCallback;
    }

    @Override
    public boolean hasStarted() {
        // True for any status other than 0, including paused, failed and completed.
        return status != 0;
    }

    @Override
    public boolean isWifiRequired() {
        return wifiRequired;
    }

    // ---- RunningTask (the running side of the task)

    @Override
    public DownloadJob getAdapter() {
        return this;
    }

    @Override
    public Object getTag() {
        return this;
    }

    @Override
    public int getAttachKey() {
        return attachKey;
    }

    @Override
    public boolean hasId(int id) {
        return getTaskId() == id;
    }

    @Override
    public boolean bind(DownloadListener callback) {
        // Only compares the given callback with the listener; it sets nothing.
        return listener == callback;
    }

    @Override
    public StatusSnapshotHandler getStatusHandler() {
        return hunter;
    }

    @Override
    public void reset() {
        // Removes the task from the running list only; status and progress fields are left as they
        // are.
        ActiveTasks.getActiveTasks().removeTask(this);
    }

    @Override
    public boolean isInProgress() {
        return status > 0;
    }

    @Override
    public boolean isPaused() {
        return status == -2;
    }

    @Override
    public boolean isBuffering() {
        return isRunningStart();
    }

    @Override
    public void start() {
        // start, pause and stop all map onto launchJob and pauseJob, so they follow the same
        // status guards.
        launchJob();
    }

    @Override
    public void setAttachKey(int key) {
        attachKey = key;
    }

    @Override
    public void pause() {
        pauseJob();
    }

    @Override
    public void stop() {
        pauseJob();
    }

    @Override
    public void release() {
        reset();
    }

    @Override
    public boolean hasFinishListeners() {
        return !finishListeners.isEmpty();
    }

    // ---- HuntedTask

    @Override
    public void setFoundFileName(String name) {
        fileName = name;
    }

    @Override
    public RunningTask getRunningTask() {
        return this;
    }

    @Override
    public ArrayList getItems() {
        // Returns the live listener list, not a copy; TaskHunter.pause iterates it.
        return finishListeners;
    }

    @Override
    public RequestHeaders getRequestHeader() {
        return header;
    }

    @Override
    public String toString() {
        // Gives, for example, "12345@" followed by Object's class-name-and-hash text.
        return EngineUtils.formatEnglish("%d@%s", getTaskId(), super.toString());
    }
}
