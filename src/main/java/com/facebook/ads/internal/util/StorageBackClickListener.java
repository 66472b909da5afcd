/*
 * Keeps the view binding and the storage list activity. A click passes through the debouncing base
 * class to doClick, which hands the clicked view to the activity's onButtonClick.
 */
package com.facebook.ads.internal.util;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import app.storage.ui.StorageListActivity;
import app.storage.ui.StorageListActivity_ViewBinding;

/** Forwards the storage list's back button to onButtonClick. */
public class StorageBackClickListener extends DebouncingOnClickListener {
    public final StorageListActivity_ViewBinding binding;
    public final StorageListActivity target;

    public StorageBackClickListener(StorageListActivity_ViewBinding binding, StorageListActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onButtonClick(view);
    }
}
