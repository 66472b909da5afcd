package com.google.android.material.bottomappbar;

import android.support.v4.media.hsicjt;

import app.storage.ui.StorageListActivity;

import java.util.List;

/**
 * Reloads the store into the activity's files list in place, the list the adapter and the click
 * listener read, and redraws the rows.
 */
public class StorageReloadTask implements Runnable {
    public final StorageListActivity activity;

    public StorageReloadTask(StorageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        List<hsicjt> entries = StorageListActivity.getStore(activity).loadPages();
        activity.files.clear();
        activity.files.addAll(entries);
        StorageListActivity.getAdapter(activity).notifyDataSetChanged();
    }
}
