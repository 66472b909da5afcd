/*
 * Keeps the binding and the fragment. The debouncing base class decides whether doClick runs, and
 * doClick then passes the view unchanged.
 */
package com.google.android.gms.ads.mediation.admob;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import home.page.HomeFragment;
import home.page.HomeFragment_ViewBinding;

/**
 * Butter Knife click binding of cdvpqdz: forwards the click to HomeFragment.onButtonClick.
 */
public class BackLinkClickListener extends DebouncingOnClickListener {
    /**
     * Kept with the listener but not read by doClick.
     */
    public final HomeFragment_ViewBinding binding;
    public final HomeFragment target;

    public BackLinkClickListener(HomeFragment_ViewBinding binding, HomeFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onButtonClick(view);
    }
}
