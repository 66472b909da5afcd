package com.google.android.gms.common;

/** Hook the service side runs before each start; this app has nothing to prepare there. */
public class ServiceStartHook {
    public static void beforeServiceStart() {
    }
}
