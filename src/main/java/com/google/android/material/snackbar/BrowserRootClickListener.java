/*
 * Clicks that get past the debounce reach hsibhy.onViewClicked with the clicked view. The binding
 * field is kept but not used by doClick.
 */
package com.google.android.material.snackbar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jeremyfeinstein.hsibhy;
import com.jeremyfeinstein.hsibhy_ViewBinding;

/**
 * Debounced click forwarder to the browser activity's onViewClicked.
 */
public class BrowserRootClickListener extends DebouncingOnClickListener {
    public final hsibhy_ViewBinding binding;
    public final hsibhy activity;

    public BrowserRootClickListener(hsibhy_ViewBinding binding, hsibhy activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
