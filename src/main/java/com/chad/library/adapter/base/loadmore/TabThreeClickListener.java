/*
 * Handles clicks on the menu's tab_three by passing the clicked view to MainActivity.onTabClicked;
 * the view binding and the handler are both fixed at construction.
 */
package com.chad.library.adapter.base.loadmore;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import app.main.MainActivity;
import app.main.MainActivity_ViewBinding;

/**
 * Butter Knife click binding of the menu's tab_three: forwards the click to MainActivity.onTabClicked.
 */
public class TabThreeClickListener extends DebouncingOnClickListener {
    public final MainActivity_ViewBinding binding;
    public final MainActivity handler;

    public TabThreeClickListener(MainActivity_ViewBinding binding, MainActivity handler) {
        this.binding = binding;
        this.handler = handler;
    }

    @Override
    public void doClick(View value) {
        // DebouncingOnClickListener calls doClick from its onClick after filtering out rapid
        // repeated clicks.
        handler.onTabClicked(value);
    }
}
