package com.google.android.material.behavior;

import android.util.Log;

import com.facebook.ads.internal.bridge.gms.EngineUtils;

/** Log of the download engine. Debug output only while hsihia is set; warnings and errors always. */
public class EngineLog {
    public static boolean hsihia = false;

    public static void hsihib(Object owner, String msg, Object... args) {
        if (hsihia) Log.d(tag(owner), EngineUtils.formatEnglish(msg, args));
    }

    public static void hsihxn(Object owner, String msg, Object... args) {
        if (hsihia) Log.v(tag(owner), EngineUtils.formatEnglish(msg, args));
    }

    public static void hsihxx(Object owner, String msg, Object... args) {
        if (hsihia) Log.i(tag(owner), EngineUtils.formatEnglish(msg, args));
    }

    public static void hsihlr(Object owner, String msg, Object... args) {
        Log.w(tag(owner), EngineUtils.formatEnglish(msg, args));
    }

    public static void hsiihv(Object owner, String msg, Object... args) {
        Log.e(tag(owner), EngineUtils.formatEnglish(msg, args));
    }

    public static void hsiinl(Object owner, Throwable error, String msg, Object... args) {
        Log.e(tag(owner), EngineUtils.formatEnglish(msg, args), error);
    }

    public static String tag(Object owner) {
        Class c = owner instanceof Class ? (Class) owner : owner.getClass();
        return c.getSimpleName();
    }
}
