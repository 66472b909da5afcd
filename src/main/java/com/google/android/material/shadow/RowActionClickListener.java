package com.google.android.material.shadow;

import android.view.View;

import androidx.constraintlayout.solver.widgets.hsicsr;
import androidx.legacy.v4.hsicqw;

import com.facebook.ads.internal.bridge.gms.DownloadRegistry;
import com.google.android.gms.actions.DownloadRowHolder;
import com.google.android.gms.ads.search.DownloadEntry;

import app.adapter.DownloadingAdapter;

/**
 * A row's start/pause action: a running entry is paused; any other is started with a new task
 * that reports to the adapter's listener and is tagged with the row.
 */
public class RowActionClickListener implements View.OnClickListener {
    public final DownloadingAdapter hsicrx;

    public RowActionClickListener(DownloadingAdapter adapter) {
        this.hsicrx = adapter;
    }

    @Override
    public void onClick(View v) {
        DownloadRowHolder holder = (DownloadRowHolder) v.getTag();
        DownloadEntry entry = DownloadingAdapter.getItemsOf(hsicrx).get(holder.position);
        int status = DownloadRegistry.registry().entryStatus(holder.hsicqz, entry.hsicsx());
        if (status == 1 || status == 6 || status == 2 || status == 3 || status == 5) {
            hsicsr.hsicss().hsijjv(holder.hsicqz);
            return;
        }
        hsicqw task = hsicsr.hsicss().hsicsw(entry.hsicsv()).hsicsy(entry.hsicsx()).hsicsz(100)
                .hsictc(DownloadingAdapter.getCallbackOf(hsicrx));
        DownloadRegistry.registry().addSession(task);
        DownloadRegistry.registry().bindSessionAction(holder.hsicqz, holder);
        task.hsictf();
    }
}
