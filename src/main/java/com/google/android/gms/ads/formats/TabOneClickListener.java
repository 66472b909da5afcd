/*
 * Keeps the binding and the activity. The base class decides whether a click reaches doClick, and
 * doClick then passes the clicked view unchanged.
 */
package com.google.android.gms.ads.formats;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import app.main.MainActivity;
import app.main.MainActivity_ViewBinding;

/**
 * Butter Knife click binding of the menu's tab_one: forwards the click to MainActivity.onTabClicked.
 */
public class TabOneClickListener extends DebouncingOnClickListener {
    /**
     * Kept with the listener but not read by doClick.
     */
    public final MainActivity_ViewBinding binding;
    public final MainActivity handler;

    public TabOneClickListener(MainActivity_ViewBinding binding, MainActivity handler) {
        this.binding = binding;
        this.handler = handler;
    }

    @Override
    public void doClick(View value) {
        handler.onTabClicked(value);
    }
}
