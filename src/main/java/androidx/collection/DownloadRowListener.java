package androidx.collection;

import androidx.legacy.v4.DownloadJob;

import com.facebook.ads.internal.bridge.gms.DownloadRegistry;
import com.google.android.gms.actions.DownloadRowHolder;
import com.google.android.gms.common.api.internal.DownloadListener;

import app.adapter.DownloadingAdapter;

/**
 * The downloads list's task listener: each event redraws the row the task is tagged with, as long
 * as that row still shows the task. A task that stops (paused, error, complete) leaves DownloadRegistry's
 * sessions, and a complete one makes the page re-read its list.
 */
public class DownloadRowListener extends DownloadListener {
    public final DownloadingAdapter itemAdapter;

    public DownloadRowListener(DownloadingAdapter adapter) {
        this.itemAdapter = adapter;
    }

    /** The row showing this task, or null when the row now shows another one. */
    public DownloadRowHolder rowShowing(DownloadJob task) {
        Object tag = task.getTaskTag();
        if (!(tag instanceof DownloadRowHolder) || ((DownloadRowHolder) tag).rowTaskId != task.getTaskId()) {
            return null;
        }
        return (DownloadRowHolder) tag;
    }

    public void running(DownloadJob task, int status) {
        DownloadRowHolder holder = rowShowing(task);
        if (holder != null) {
            holder.showRunning(status, task.getLongSoFar(), task.getLongTotal());
        }
    }

    public void stopped(DownloadJob task, int status) {
        DownloadRowHolder holder = rowShowing(task);
        if (holder != null) {
            holder.showStopped(status, task.getLongSoFar(), task.getLongTotal());
        }
        DownloadRegistry.registry().removeSession(task.getTaskId());
    }

    @Override
    public void onPending(DownloadJob task, int soFar, int total) {
        running(task, 1);
    }

    @Override
    public void onStarted(DownloadJob task) {
        running(task, 6);
    }

    @Override
    public void onConnected(DownloadJob task, String etag, boolean resuming, int soFar, int total) {
        running(task, 2);
    }

    @Override
    public void onProgressUpdate(DownloadJob task, int soFar, int total) {
        running(task, 3);
    }

    @Override
    public void onPaused(DownloadJob task, int soFar, int total) {
        stopped(task, -2);
    }

    @Override
    public void onFailed(DownloadJob task, Throwable e) {
        stopped(task, -1);
    }

    @Override
    public void onWarn(DownloadJob task) {
    }

    @Override
    public void onCompleted(DownloadJob task) {
        DownloadRowHolder holder = rowShowing(task);
        if (holder != null) {
            holder.showCompleted();
        }
        DownloadRegistry.registry().removeSession(task.getTaskId());
        if (DownloadingAdapter.getControllerOf(itemAdapter) != null) {
            DownloadingAdapter.getControllerOf(itemAdapter).refreshEntries();
        }
    }
}
