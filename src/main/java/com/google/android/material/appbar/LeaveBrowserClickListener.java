package com.google.android.material.appbar;

import android.content.DialogInterface;

import com.jeremyfeinstein.hsibhy;

/**
 * Positive button of the browser's leave dialog: closes the browser.
 */
public class LeaveBrowserClickListener implements DialogInterface.OnClickListener {
    public final hsibhy activity;

    public LeaveBrowserClickListener(hsibhy activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
