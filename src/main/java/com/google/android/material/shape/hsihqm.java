package com.google.android.material.shape;

import android.content.Context;

/** Holds the app Context for the download engine. */
public class hsihqm {
    private static Context context;

    public static void hsihqo(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static Context hsihqn() {
        return context;
    }
}
