package com.google.android.material.navigation;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import home.page.HomeFragment;

/**
 * The home grid's layout: a fixed grid of the given number of columns that does not scroll itself.
 */
public class FixedGridLayoutManager extends GridLayoutManager {
    public final HomeFragment owner;

    public FixedGridLayoutManager(HomeFragment owner, Context context, int spanCount) {
        super(context, spanCount);
        this.owner = owner;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
