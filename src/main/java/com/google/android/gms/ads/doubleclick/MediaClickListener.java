/*
 * Debounced listener created with the view binding. Each accepted click is passed on to the
 * owner's onTabButtonClick. Four strings are read from the string table when the listener is built
 * and exposed through getters and setters. The click path reads neither them nor the binding.
 */
package com.google.android.gms.ads.doubleclick;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.google.android.gms.ads.reward.hsiemv;
import com.google.android.gms.ads.reward.hsiemv_ViewBinding;

import app.strings.StringTable;

/**
 * Debounced click that forwards to the fragment. DebouncingOnClickListener drops clicks arriving
 * too soon after another.
 */
public class MediaClickListener extends DebouncingOnClickListener {
    /**
     * Field initializers run before the constructor body, so each key is looked up once for each
     * listener instance.
     */
    public String keyA = StringTable.decryptTableEntry(0x3a2);
    public String keyB = StringTable.decryptTableEntry(0x3a3);
    public String keyC = StringTable.decryptTableEntry(0x3a4);
    public String keyD = StringTable.decryptTableEntry(0x3a5);


    public final hsiemv_ViewBinding binding;
    public final hsiemv owner;

    /**
     * binding is stored but never read by doClick.
     */
    public MediaClickListener(hsiemv_ViewBinding binding, hsiemv owner) {
        super();
        this.binding = binding;
        this.owner = owner;
    }

    @Override public void doClick(View view) {
        // The fragment's onClick decides by view id what the click does.
        owner.onTabButtonClick(view);
    }

    public String getKeyA() {
        return keyA;
    }

    public void setKeyA(String keyA) {
        this.keyA = keyA;
    }

    public String getKeyB() {
        return keyB;
    }

    public void setKeyB(String keyB) {
        this.keyB = keyB;
    }

    public String getKeyC() {
        return keyC;
    }

    public void setKeyC(String keyC) {
        this.keyC = keyC;
    }

    public String getKeyD() {
        return keyD;
    }

    public void setKeyD(String keyD) {
        this.keyD = keyD;
    }
}
