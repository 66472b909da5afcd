package com.yanzhenjie.permission;

/** Optional watcher of task starts; none is installed by the app. */
public class TaskMonitor {
    public static Object monitor;

    public static boolean isConnected() {
        return monitor != null;
    }
}
