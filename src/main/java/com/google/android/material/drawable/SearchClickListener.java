/*
 * A debounced Butter Knife listener that passes each click that gets through, with the clicked
 * view, to hsibhx.onSearchScreenClick.
 */
package com.google.android.material.drawable;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.google.android.gms.ads.doubleclick.hsibhx;
import com.google.android.gms.ads.doubleclick.hsibhx_ViewBinding;

/**
 * Debounced click forwarder to the search screen's click handler (the pattern of SearchShortcutClickListener).
 */
public class SearchClickListener extends DebouncingOnClickListener {
    /**
     * This reference is kept but never read, because doClick uses only target.
     */
    public final hsibhx_ViewBinding binding;
    public final hsibhx target;

    public SearchClickListener(hsibhx_ViewBinding binding, hsibhx target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onSearchScreenClick(view);
    }
}
