/*
 * Static logging helpers that format each message with EngineUtils.formatEnglish and tag it with
 * the owner's simple class name.
 */
package com.google.android.material.behavior;

import android.util.Log;

import com.facebook.ads.internal.bridge.gms.EngineUtils;

/** Log of the download engine. Debug output only while logDebugEnabled is set; warnings and errors always. */
public class EngineLog {
    /**
     * One switch shared by all callers; false by default, so verbose and info output are off as
     * well until it is set.
     */
    public static boolean logDebugEnabled = false;

    public static void logDebug(Object owner, String msg, Object... args) {
        // Checked before formatting, so disabled calls skip the formatting cost.
        if (logDebugEnabled) Log.d(tag(owner), EngineUtils.formatEnglish(msg, args));
    }

    public static void logVerbose(Object owner, String msg, Object... args) {
        if (logDebugEnabled) Log.v(tag(owner), EngineUtils.formatEnglish(msg, args));
    }

    public static void logInfo(Object owner, String msg, Object... args) {
        if (logDebugEnabled) Log.i(tag(owner), EngineUtils.formatEnglish(msg, args));
    }

    public static void logWarn(Object owner, String msg, Object... args) {
        Log.w(tag(owner), EngineUtils.formatEnglish(msg, args));
    }

    public static void logError(Object owner, String msg, Object... args) {
        Log.e(tag(owner), EngineUtils.formatEnglish(msg, args));
    }

    public static void logErrorCause(Object owner, Throwable error, String msg, Object... args) {
        // The throwable is passed to Log.e on its own, so its stack trace is printed.
        Log.e(tag(owner), EngineUtils.formatEnglish(msg, args), error);
    }

    public static String tag(Object owner) {
        // Takes either a Class or an instance: Foo.class and a Foo object both give the tag "Foo".
        // A null owner throws NullPointerException.
        Class c = owner instanceof Class ? (Class) owner : owner.getClass();
        return c.getSimpleName();
    }
}
