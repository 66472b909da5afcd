/*
 * Runnable that makes its holder's hidden view visible when run. title is read from string table
 * entry 722. title and weight are plain fields that run() never reads.
 */
package com.bumptech;

import static android.view.View.VISIBLE;

import com.yanzhenjie.permission.HiddenViewHolder;

import app.strings.StringTable;

public class ShowViewRunnable implements Runnable {
    public final HiddenViewHolder mParent;
    
    public String title;
public double weight;

    public ShowViewRunnable(HiddenViewHolder parent) {
        this.title = StringTable.decryptTableEntry(722);
        this.weight = 9.41040675E-315;
        this.mParent = parent;
    }

    @Override
    public void run() {
        // hiddenView is read when run() executes, not at construction, so it must be set by then.
        mParent.hiddenView.setVisibility(VISIBLE);
    }

public String getTitle() {
    return title;
}

public void setTitle(String title) {
    this.title = title;
}

public double getWeight() {
    return weight;
}

public void setWeight(double weight) {
    this.weight = weight;
}
    
}
