package com.yanzhenjie.permission;

import android.view.View;

/**
 * Holder of a view kept hidden until its native ad has loaded (RevealOnLoadCallback) or a delay has passed
 * (hsichf posts it).
 */
public class hsibhr {
    public View hsiche;
}
