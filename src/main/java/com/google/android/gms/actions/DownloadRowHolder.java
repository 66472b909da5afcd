/*
 * Holds the views of one download row and redraws them from a task's status and byte counts.
 * bindRow records which task and list position the row shows. showRunning, showStopped and
 * showCompleted all pass through show, which sets the progress bar, picks the status text through
 * statusText and sets the action label. showCompleted is the only method here that changes whether
 * the action button is enabled.
 */
package com.google.android.gms.actions;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ccoovd.weeeew.R;

/**
 * One row of the downloads list: name, tick, progress, status text and the start/pause action
 * (actionButton). rowTaskId is the id of the task the row shows.
 */
public class DownloadRowHolder extends RecyclerView.ViewHolder {
    public final TextView actionButton;
    public final TextView nameText;
    public final CheckBox tickBox;
    public final TextView statusLabel;
    public final ProgressBar progressView;
    public int rowTaskId;
    public int position;

    public DownloadRowHolder(View itemView) {
        super(itemView);
        actionButton = itemView.findViewById(R.id.service_row_action);
        nameText = itemView.findViewById(R.id.service_row_name);
        tickBox = itemView.findViewById(R.id.service_row_check);
        statusLabel = itemView.findViewById(R.id.service_row_status);
        progressView = itemView.findViewById(R.id.service_row_progress);
    }

    /**
     * Both fields are overwritten on each bind, so after RecyclerView reuses the holder they
     * describe the newly bound task.
     */
    public void bindRow(int id, int position) {
        this.rowTaskId = id;
        this.position = position;
    }

    /** Running (pending, started, connected, progress): the action pauses. */
    public void showRunning(int status, long soFar, long total) {
        show(status, soFar, total, R.string.service_action_pause);
    }

    /** Not running (paused, error, none...): the action starts. */
    public void showStopped(int status, long soFar, long total) {
        show(status, soFar, total, R.string.service_action_start);
    }

    /** Complete: full progress, nothing left to start. */
    public void showCompleted() {
        // -3 selects the completed text in statusText, and 1 of 1 fills the bar to 100.
        show(-3, 1, 1, R.string.service_action_start);
        actionButton.setEnabled(false);
    }

    public void show(int status, long soFar, long total, int action) {
        // The multiply happens in long before the divide, so 512 of 2048 gives 51200 / 2048 = 25.
        // A total of zero or less shows 0 and avoids dividing by zero.
        progressView.setProgress(total > 0 ? (int) (soFar * 100 / total) : 0);
        statusLabel.setText(statusText(status));
        actionButton.setText(action);
    }

    /**
     * Any code not listed here, such as 0 or 4, gets the none text.
     */
    public static int statusText(int status) {
        switch (status) {
            case 1: return R.string.service_status_pending;
            case 6: return R.string.service_status_started;
            case 2: return R.string.service_status_connected;
            case 3: return R.string.service_status_progress;
            case 5: return R.string.service_status_retry;
            case -1: return R.string.service_status_error;
            case -2: return R.string.service_status_paused;
            case -3: return R.string.service_status_completed;
            default: return R.string.service_status_none;
        }
    }
}
