/*
 * Fills the tab's four view fields and puts a click listener on each of the five buttons:
 * MediaClickListener for the media button, BrowserClickListener for the rest. unbind clears both
 * again. findRequired* is used, so each id must exist in the layout.
 */
package com.google.android.gms.ads.reward;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ccoovd.weeeew.R;
import com.facebook.ads.internal.bridge.gms.hsibhn;
import com.google.android.gms.ads.doubleclick.MediaClickListener;

import app.common.BrowserClickListener;

/**
 * Binds the browser tab's views and sends its buttons' clicks to onTabButtonClick.
 */
public class hsiemv_ViewBinding implements Unbinder {
    public static final int[] CLICKS = {R.id.browser_tabs, R.id.browser_new, R.id.browser_close, R.id.browser_media, R.id.browser_menu};
    public hsiemv target;
    public View[] clickViews = new View[CLICKS.length];

    public hsiemv_ViewBinding(hsiemv target, View source) {
        this.target = target;
        target.addressBar = Utils.findRequiredViewAsType(source, R.id.browser_address, "addressBar", EditText.class);
        target.pageView = Utils.findRequiredViewAsType(source, R.id.browser_web, "pageView", hsibhn.class);
        // The tabs and media buttons are bound both as text fields and, in the loop below, as
        // click targets.
        target.tabCount = Utils.findRequiredViewAsType(source, R.id.browser_tabs, "tabCount", TextView.class);
        target.mediaCount = Utils.findRequiredViewAsType(source, R.id.browser_media, "mediaCount", TextView.class);
        for (int i = 0; i < CLICKS.length; i++) {
            clickViews[i] = Utils.findRequiredView(source, CLICKS[i], "onTabButtonClick");
            clickViews[i].setOnClickListener(CLICKS[i] == R.id.browser_media ? new MediaClickListener(this, target) : new BrowserClickListener(this, target));
        }
    }

    @Override
    public void unbind() {
        // A second unbind fails here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.addressBar = null;
        target.pageView = null;
        target.tabCount = null;
        target.mediaCount = null;
        target = null;
        // Removes the listeners so that the button views no longer reach a fragment whose fields
        // are cleared.
        for (View view : clickViews) view.setOnClickListener(null);
    }
}
