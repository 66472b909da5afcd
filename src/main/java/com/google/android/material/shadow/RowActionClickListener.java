/*
 * Toggles a download row between paused and running. The clicked view's tag gives the
 * DownloadRowHolder, and holder.position picks the entry from the adapter's items. The registry
 * status for the holder's task id and the entry's path then chooses between pausing and starting.
 */
package com.google.android.material.shadow;

import android.view.View;

import androidx.constraintlayout.solver.widgets.DownloadEngine;
import androidx.legacy.v4.DownloadJob;

import com.facebook.ads.internal.bridge.gms.DownloadRegistry;
import com.google.android.gms.actions.DownloadRowHolder;
import com.google.android.gms.ads.search.DownloadEntry;

import app.adapter.DownloadingAdapter;

/**
 * A row's start/pause action: a running entry is paused; any other is started with a new task
 * that reports to the adapter's listener and is tagged with the row.
 */
public class RowActionClickListener implements View.OnClickListener {
    public final DownloadingAdapter rowAdapter;

    public RowActionClickListener(DownloadingAdapter adapter) {
        this.rowAdapter = adapter;
    }

    @Override
    public void onClick(View v) {
        DownloadRowHolder holder = (DownloadRowHolder) v.getTag();
        // holder.position must be a valid index into the adapter's current items.
        DownloadEntry entry = DownloadingAdapter.getItemsOf(rowAdapter).get(holder.position);
        int status = DownloadRegistry.registry().entryStatus(holder.rowTaskId, entry.getEntryPath());
        // These five status codes pause the task. Every other code falls through and starts a new
        // task for the same URL and path.
        if (status == 1 || status == 6 || status == 2 || status == 3 || status == 5) {
            DownloadEngine.getEngine().pauseTask(holder.rowTaskId);
            return;
        }
        DownloadJob task = DownloadEngine.getEngine().createTask(entry.getEntryUrl()).setTaskPath(entry.getEntryPath()).setProgressTimes(100)
                .setTaskListener(DownloadingAdapter.getCallbackOf(rowAdapter));
        // The task is added and the holder is bound under rowTaskId before launchJob, so both are
        // in the registry before the job starts.
        DownloadRegistry.registry().addSession(task);
        DownloadRegistry.registry().bindSessionAction(holder.rowTaskId, holder);
        task.launchJob();
    }
}
