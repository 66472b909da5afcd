package com.yanzhenjie.permission;

import android.view.View;

/**
 * Holder of a view kept hidden until its native ad has loaded (RevealOnLoadCallback) or a delay has passed
 * (ShowViewRunnable posts it).
 */
public class HiddenViewHolder {
    public View hiddenView;
}
