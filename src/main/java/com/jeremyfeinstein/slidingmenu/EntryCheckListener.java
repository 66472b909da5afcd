package com.jeremyfeinstein.slidingmenu;

import android.widget.CompoundButton;

import com.google.android.gms.ads.search.DownloadEntry;

import app.adapter.DownloadingAdapter;

/**
 * The tick of one row in selection mode: marks the entry and keeps the adapter's selected list.
 */
public class EntryCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final DownloadingAdapter ownerAdapter;
    public final DownloadEntry checkedEntry;

    public EntryCheckListener(DownloadingAdapter adapter, DownloadEntry entry) {
        this.ownerAdapter = adapter;
        this.checkedEntry = entry;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        checkedEntry.checked = checked;
        ownerAdapter.selected.remove(checkedEntry);
        if (checked) {
            ownerAdapter.selected.add(checkedEntry);
        }
    }
}
