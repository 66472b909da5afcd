/*
 * Click listener for a button bound by HomeFragment_ViewBinding. It forwards each click that
 * reaches doClick to the fragment's onButtonClick, passing the clicked view. The debouncing base
 * decides which clicks reach doClick. The two text fields and the number field are only kept for
 * their getters and setters; doClick never reads them.
 */
package com.google.android.gms.measurement.sdk.api;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import app.strings.StringTable;

import home.page.HomeFragment;
import home.page.HomeFragment_ViewBinding;

public class RewardButtonClickListener extends DebouncingOnClickListener {
    public final HomeFragment_ViewBinding binding;
    public final HomeFragment target;
    public String primaryText = StringTable.decryptTableEntry(892);
    public String secondaryText = StringTable.decryptTableEntry(893);
    public long sequence = 70081808L;

    public RewardButtonClickListener(HomeFragment_ViewBinding binding, HomeFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // Delegates to the fragment given at construction; the binding reference is stored but not
        // used here.
        target.onButtonClick(view);
    }

    public String getPrimaryText() {
        return primaryText;
    }

    public void setPrimaryText(String primaryText) {
        this.primaryText = primaryText;
    }

    public String getSecondaryText() {
        return secondaryText;
    }

    public void setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
    }

    public long getSequence() {
        return sequence;
    }

    public void setSequence(long sequence) {
        this.sequence = sequence;
    }
}
