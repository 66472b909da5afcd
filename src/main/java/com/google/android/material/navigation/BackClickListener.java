/*
 * A debounced Butter Knife listener that hands each click to hsibhx.onSearchScreenClick, the same
 * handler SearchClickListener calls.
 */
package com.google.android.material.navigation;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.google.android.gms.ads.doubleclick.hsibhx;
import com.google.android.gms.ads.doubleclick.hsibhx_ViewBinding;

/**
 * Debounced click forwarder to the search screen's click handler (the pattern of SearchShortcutClickListener).
 */
public class BackClickListener extends DebouncingOnClickListener {
    /**
     * This reference is held but not used by doClick.
     */
    public final hsibhx_ViewBinding binding;
    public final hsibhx target;

    public BackClickListener(hsibhx_ViewBinding binding, hsibhx target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onSearchScreenClick(view);
    }
}
