package com.google.android.gms.common.sqlite;

import app.core.App;

/**
 * Screen unit conversions.
 */
public class DisplayUtils {

    /**
     * Density-independent pixels to pixels on this screen, rounded to the nearest pixel.
     */
    public static int dp2px(float dp) {
        return (int) (dp * App.getApplication().getResources().getDisplayMetrics().density + 0.5f);
    }
}
