/*
 * Passes debounced clicks on the storage list's delete button to the activity's onButtonClick. The
 * binding is kept but not used here.
 */
package com.google.android.gms.dynamic;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import app.storage.ui.StorageListActivity;
import app.storage.ui.StorageListActivity_ViewBinding;

/** Forwards the storage list's delete button to onButtonClick. */
public class DeleteClickListener extends DebouncingOnClickListener {
    public final StorageListActivity_ViewBinding binding;
    public final StorageListActivity target;

    public DeleteClickListener(StorageListActivity_ViewBinding binding, StorageListActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener drops further clicks until it resets, so a quick double tap
        // calls onButtonClick only once.
        target.onButtonClick(view);
    }
}
