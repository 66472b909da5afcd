package com.jeremyfeinstein.slidingmenu;

import android.widget.CompoundButton;

import com.google.android.gms.ads.search.hsicsu;

import app.adapter.DownloadingAdapter;

/**
 * The tick of one row in selection mode: marks the entry and keeps the adapter's selected list.
 */
public class EntryCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final DownloadingAdapter hsicti;
    public final hsicsu hsictj;

    public EntryCheckListener(DownloadingAdapter adapter, hsicsu entry) {
        this.hsicti = adapter;
        this.hsictj = entry;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        hsictj.checked = checked;
        hsicti.selected.remove(hsictj);
        if (checked) {
            hsicti.selected.add(hsictj);
        }
    }
}
