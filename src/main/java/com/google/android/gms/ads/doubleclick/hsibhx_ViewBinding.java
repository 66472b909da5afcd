/*
 * Binds the search screen's views in the style of ButterKnife. The two-argument constructor finds
 * each required view in source by id, casts it and stores it in the target activity's fields. It
 * keeps the three clickable views itself and gives each a listener built from this binder and the
 * target. unbind clears the target's fields and the listeners. A binder must be built once, after
 * the layout is set, and unbound once.
 */
package com.google.android.gms.ads.doubleclick;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.legacy.coreui.SearchShortcutClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ccoovd.weeeew.R;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.drawable.SearchClickListener;
import com.google.android.material.navigation.BackClickListener;

import app.strings.StringTable;

public class hsibhx_ViewBinding implements Unbinder {
    public boolean bound;
    public String keyA;
    public String keyB;
    public String keyC;

    public hsibhx target;
    public View backView;
    public View searchButtonView;
    public View shortcutView;

    /**
     * Uses the window's decor view as the source, so the content view must already be set. The
     * delegated constructor has already set bound and the keys, and these lines overwrite the keys
     * with entries 0x32e to 0x330, while a binder built directly ends with 0x331 to 0x333.
     */
    public hsibhx_ViewBinding(hsibhx target) {
        this(target, target.getWindow().getDecorView());
        bound = true;
        keyA = StringTable.decryptTableEntry(0x32e);
        keyB = StringTable.decryptTableEntry(0x32f);
        keyC = StringTable.decryptTableEntry(0x330);
    }

    public hsibhx_ViewBinding(hsibhx target, View source) {
        this.target = target;
        // A missing id makes ButterKnife's Utils throw with the table description instead of
        // returning null. The view is also kept as backView so unbind can detach its listener.
        View view = Utils.findRequiredView(source, R.id.cdvpqkm, StringTable.decryptTableEntry(0x1c));
        target.backButton = Utils.castView(view, R.id.cdvpqkm, StringTable.decryptTableEntry(0x150), ImageView.class);
        backView = view;
        view.setOnClickListener(new BackClickListener(this, target));
        target.titleIcon = Utils.findRequiredViewAsType(source, R.id.cdvpqlf, StringTable.decryptTableEntry(0x18f), ImageView.class);
        target.tagLayout = Utils.findRequiredViewAsType(source, R.id.cdvpqio, StringTable.decryptTableEntry(0x26e), FlexboxLayout.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.cdvpqlz, StringTable.decryptTableEntry(0x13e), TextView.class);
        target.searchView = Utils.findRequiredViewAsType(source, R.id.cdvpqoh, StringTable.decryptTableEntry(0x28), SearchView.class);
        view = Utils.findRequiredView(source, R.id.cdvpqoa, StringTable.decryptTableEntry(0xb3));
        target.searchButton = Utils.castView(view, R.id.cdvpqoa, StringTable.decryptTableEntry(0xd5), Button.class);
        searchButtonView = view;
        view.setOnClickListener(new SearchClickListener(this, target));
        target.bannerContainer = Utils.findRequiredViewAsType(source, R.id.cdvpqmt, StringTable.decryptTableEntry(0x280), FrameLayout.class);
        target.nativeAdContainer = Utils.findRequiredViewAsType(source, R.id.cdvpqmu, StringTable.decryptTableEntry(0xe9), FrameLayout.class);
        // This view is not stored on the target. Only the binder keeps it, for its listener and
        // for unbind.
        view = Utils.findRequiredView(source, R.id.cdvpqrp, StringTable.decryptTableEntry(0xe5));
        shortcutView = view;
        view.setOnClickListener(new SearchShortcutClickListener(this, target));
        bound = true;
        keyA = StringTable.decryptTableEntry(0x331);
        keyB = StringTable.decryptTableEntry(0x332);
        keyC = StringTable.decryptTableEntry(0x333);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and nulled first, so a second unbind finds null and
        // throws IllegalStateException.
        hsibhx target = this.target;
        if (target == null) {
            throw new IllegalStateException(StringTable.decryptTableEntry(0x1c5));
        } else {
            this.target = null;
            target.backButton = null;
            target.titleIcon = null;
            target.tagLayout = null;
            target.titleText = null;
            target.searchView = null;
            target.searchButton = null;
            target.bannerContainer = null;
            target.nativeAdContainer = null;
            // Removing each listener drops the views' references to listeners that hold this
            // binder and the target. These fields must still be set, so unbind is only valid after
            // a full construction.
            backView.setOnClickListener(null);
            backView = null;
            searchButtonView.setOnClickListener(null);
            searchButtonView = null;
            shortcutView.setOnClickListener(null);
            shortcutView = null;
        }
    }

    /**
     * unbind does not touch this flag, so it stays true after unbinding.
     */
    public boolean isBound() {
        return bound;
    }

    public void setBound(boolean bound) {
        this.bound = bound;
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
}
