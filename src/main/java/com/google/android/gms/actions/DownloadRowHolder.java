package com.google.android.gms.actions;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ccoovd.weeeew.R;

/**
 * One row of the downloads list: name, tick, progress, status text and the start/pause action
 * (hsictg). hsicqz is the id of the task the row shows.
 */
public class DownloadRowHolder extends RecyclerView.ViewHolder {
    public final View hsictg;
    public final TextView hsicvh;
    public final CheckBox hsicvj;
    public final TextView hsicvr;
    public final ProgressBar hsicvf;
    public int hsicqz;
    public int position;

    public DownloadRowHolder(View itemView) {
        super(itemView);
        hsictg = itemView.findViewById(R.id.service_row_action);
        hsicvh = itemView.findViewById(R.id.service_row_name);
        hsicvj = itemView.findViewById(R.id.service_row_check);
        hsicvr = itemView.findViewById(R.id.service_row_status);
        hsicvf = itemView.findViewById(R.id.service_row_progress);
    }

    public void hsicvg(int id, int position) {
        this.hsicqz = id;
        this.position = position;
    }

    /** Running (pending, started, connected, progress): the action pauses. */
    public void hsicrn(int status, long soFar, long total) {
        show(status, soFar, total, R.string.service_action_pause);
    }

    /** Not running (paused, error, none...): the action starts. */
    public void hsicrr(int status, long soFar, long total) {
        show(status, soFar, total, R.string.service_action_start);
    }

    /** Complete: full progress, nothing left to start. */
    public void hsicrc() {
        show(-3, 1, 1, R.string.service_action_start);
        hsictg.setEnabled(false);
    }

    public void show(int status, long soFar, long total, int action) {
        hsicvf.setProgress(total > 0 ? (int) (soFar * 100 / total) : 0);
        hsicvr.setText(statusText(status));
        ((TextView) hsictg).setText(action);
    }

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
