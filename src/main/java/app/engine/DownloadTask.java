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

import app.model3.StatusItemHandler;
import app.player.RunningTask;
import app.transfer.speed.SpeedMeter;

import java.io.File;
import java.util.ArrayList;

/**
 * A download task (DownloadJob): its settings, then its state as the status items report it. hsictf
 * starts it (again after a pause or an error), hsihcc pauses it.
 */
public class DownloadTask implements DownloadJob, RunningTask, HuntedTask {
    public static final byte TO_LAUNCH_POOL = 10;
    public static final byte TO_SERVICE = 11;
    public static final TaskLauncher LAUNCHER = new TaskLauncher();

    public final String url;
    public String path;
    public boolean pathAsDir;
    public String fileName;
    public DownloadListener listener;
    public Object tag;
    public final SparseArray<Object> tags = new SparseArray<>();
    public RequestHeaders header;
    public final ArrayList finishListeners = new ArrayList();
    public int progressTimes = 100;
    public int progressInterval = 10;
    public int autoRetryTimes;
    public boolean forceReDownload;
    public boolean syncCallback;
    public boolean wifiRequired;
    public int id;
    public int attachKey;

    public volatile byte status;
    public volatile long soFar;
    public volatile long total;
    public volatile String etag;
    public volatile Throwable error;
    public volatile int retrying;
    public volatile boolean resuming;
    public volatile boolean reused;
    public final SpeedMeter speed = new SpeedMeter();
    public volatile TaskHunter hunter = new TaskHunter(this);

    public DownloadTask(String url) {
        this.url = url;
    }

    public static TaskLauncher launcher() {
        return LAUNCHER;
    }

    // ---- settings

    @Override
    public DownloadJob hsicsy(String path) {
        return hsihcn(path, false);
    }

    @Override
    public DownloadJob hsihcn(String path, boolean asDir) {
        this.path = path;
        this.pathAsDir = asDir;
        this.fileName = asDir ? null : new File(path).getName();
        this.id = 0;
        return this;
    }

    @Override
    public DownloadJob hsicsz(int count) {
        progressTimes = count;
        return this;
    }

    @Override
    public DownloadJob hsictc(DownloadListener callback) {
        listener = callback;
        return this;
    }

    @Override
    public DownloadJob hsidap(Object payload) {
        tag = payload;
        return this;
    }

    @Override
    public DownloadJob hsihcp(int key, Object item) {
        tags.put(key, item);
        return this;
    }

    @Override
    public DownloadJob hsihas(TaskOverListener finish) {
        if (!finishListeners.contains(finish)) finishListeners.add(finish);
        return this;
    }

    @Override
    public DownloadJob hsihck(TaskOverListener finish) {
        return hsihas(finish);
    }

    @Override
    public boolean hsihcf(TaskOverListener finish) {
        return finishListeners.remove(finish);
    }

    /** A header line "Name: value". */
    @Override
    public DownloadJob hsihat(String line) {
        int colon = line.indexOf(':');
        return hsihau(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
    }

    @Override
    public DownloadJob hsihau(String name, String value) {
        if (header == null) header = new RequestHeaders();
        header.addHeaderValue(name, value);
        return this;
    }

    @Override
    public DownloadJob hsihce(String name) {
        if (header != null) header.removeHeaderValues(name);
        return this;
    }

    @Override
    public DownloadJob hsihch(int times) {
        autoRetryTimes = times;
        return this;
    }

    @Override
    public DownloadJob hsihci() {
        progressTimes = -1;
        return this;
    }

    @Override
    public DownloadJob hsihcj(int interval) {
        progressInterval = interval;
        return this;
    }

    @Override
    public DownloadJob hsihcl(boolean force) {
        forceReDownload = force;
        return this;
    }

    @Override
    public DownloadJob hsihcm(int interval) {
        speed.hsiisb(interval);
        return this;
    }

    @Override
    public DownloadJob hsihco(boolean sync) {
        syncCallback = sync;
        return this;
    }

    @Override
    public DownloadJob hsihcq(boolean required) {
        wifiRequired = required;
        return this;
    }

    // ---- start, pause

    /** Starts the task; a task that is over (paused, failed, done) starts again. */
    @Override
    public synchronized int hsictf() {
        if (status > 0) return hsicra();
        if (status != 0) hsihcg();
        ActiveTasks.getActiveTasks().addTask(this);
        status = TO_LAUNCH_POOL;
        LAUNCHER.hsikjd(hunter);
        return hsicra();
    }

    public boolean isRunningStart() {
        return status == TO_LAUNCH_POOL || status == TO_SERVICE;
    }

    @Override
    public synchronized boolean hsihcc() {
        if (status <= 0) return false;
        if (status != TO_LAUNCH_POOL) DownloadServiceRoute.getServiceRoute().pauseDownload(hsicra());
        return hunter.takeItem(SnapshotFactory.snapshotOfTask(this));
    }

    @Override
    public boolean hsihaw() {
        return hsihcc();
    }

    /** Makes an over task ready to start again. */
    @Override
    public synchronized boolean hsihcg() {
        if (isInProgress()) return false;
        status = 0;
        error = null;
        retrying = 0;
        hunter = new TaskHunter(this);
        return true;
    }

    @Override
    public int hsihcd() {
        return hsihav().enqueueTask();
    }

    /** Queue use: takes the task into the running list; RunningTask.start then launches it. */
    @Override
    public QueuedTask hsihav() {
        return new QueuedTask() {
            @Override
            public int enqueueTask() {
                if (status != 0) hsihcg();
                ActiveTasks.getActiveTasks().addTask(DownloadTask.this);
                return hsicra();
            }
        };
    }

    // ---- state

    @Override
    public int hsicra() {
        if (id == 0 && path != null) id = EngineUtils.generateId(url, path, pathAsDir);
        return id;
    }

    @Override
    public int hsihba() {
        return hsicra();
    }

    @Override
    public Object hsicqy() {
        return tag;
    }

    @Override
    public Object hsihbn(int key) {
        return tags.get(key);
    }

    @Override
    public long hsicrp() {
        return soFar;
    }

    @Override
    public long hsicrq() {
        return total;
    }

    @Override
    public int hsihbi() {
        return soFar > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) soFar;
    }

    @Override
    public int hsihbj() {
        return total > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) total;
    }

    @Override
    public int hsihbk() {
        return hsihbi();
    }

    @Override
    public int hsihbp() {
        return hsihbj();
    }

    @Override
    public int hsihbl() {
        return speed.hsiirz();
    }

    @Override
    public byte hsihbm() {
        return isRunningStart() ? 1 : status;
    }

    @Override
    public int hsihax() {
        return autoRetryTimes;
    }

    @Override
    public int hsihay() {
        return progressInterval;
    }

    @Override
    public int hsihaz() {
        return progressTimes;
    }

    @Override
    public Throwable hsihbb() {
        return error;
    }

    @Override
    public Throwable hsihbd() {
        return error;
    }

    @Override
    public String hsihbc() {
        return etag;
    }

    @Override
    public String hsihbe() {
        return fileName;
    }

    @Override
    public DownloadListener hsihbf() {
        return listener;
    }

    @Override
    public String hsihbg() {
        return path;
    }

    @Override
    public int hsihbh() {
        return retrying;
    }

    @Override
    public String hsihbo() {
        return EngineUtils.targetFilePath(path, pathAsDir, fileName);
    }

    @Override
    public String hsihbq() {
        return url;
    }

    @Override
    public boolean hsihbr() {
        return attachKey != 0;
    }

    @Override
    public boolean hsihbs() {
        return resuming;
    }

    @Override
    public boolean hsihbt() {
        return forceReDownload;
    }

    @Override
    public boolean hsihbu() {
        return total > Integer.MAX_VALUE || soFar > Integer.MAX_VALUE;
    }

    @Override
    public boolean hsihbv() {
        return pathAsDir;
    }

    @Override
    public boolean hsihbw() {
        return resuming;
    }

    @Override
    public boolean hsihbx() {
        return reused;
    }

    @Override
    public boolean hsihby() {
        return isInProgress();
    }

    @Override
    public boolean hsihbz() {
        return syncCallback;
    }

    @Override
    public boolean hsihca() {
        return status != 0;
    }

    @Override
    public boolean hsihcb() {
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
        return hsicra() == id;
    }

    @Override
    public boolean bind(DownloadListener callback) {
        return listener == callback;
    }

    @Override
    public StatusItemHandler getStatusHandler() {
        return hunter;
    }

    @Override
    public void reset() {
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
        hsictf();
    }

    @Override
    public void setAttachKey(int key) {
        attachKey = key;
    }

    @Override
    public void pause() {
        hsihcc();
    }

    @Override
    public void stop() {
        hsihcc();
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
        return finishListeners;
    }

    @Override
    public RequestHeaders getRequestHeader() {
        return header;
    }

    @Override
    public String toString() {
        return EngineUtils.formatEnglish("%d@%s", hsicra(), super.toString());
    }
}
