/*
 * Gives BaseFragment the cdvpqvd layout and a null presenter, and holds three plain mutable
 * values, two ints and a boolean, each with a getter and a setter.
 */
package com.chad.library.adapter.base.listener;

import androidx.documentfile.provider.ScreenPresenter;

import com.ccoovd.weeeew.R;

import miverio.heacdx.BaseFragment;

/**
 * Fragment giving layout cdvpqvd and no presenter. Its fields are plain values with accessors.
 */
public class EmptyFragment extends BaseFragment {

    /**
     * Starts at a fixed value and changes only through setItemId.
     */
    public int itemId = 956168819;

    public int itemType = 1455806938;

    public boolean checked = true;

    @Override
    public int getLayoutId() {
        return R.layout.cdvpqvd;
    }

    @Override
    public ScreenPresenter createPresenter() {
        // No ScreenPresenter is built here; the base receives null.
        return null;
    }

    public int getItemId() { return itemId; }
    public void setItemId(int itemId) { this.itemId = itemId; }
    public int getItemType() { return itemType; }
    public void setItemType(int itemType) { this.itemType = itemType; }
    public boolean isChecked() { return checked; }
    public void setChecked(boolean checked) { this.checked = checked; }

}
