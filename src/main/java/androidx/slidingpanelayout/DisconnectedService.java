package androidx.slidingpanelayout;

import android.app.Notification;

/**
 * What every download-service call answers while no service is connected: nothing is done, and
 * false, 0 or nothing is returned. Shared by InProcessServiceClient and DownloadServiceProxy.
 */
public class DisconnectedService {

    public static boolean startDownload(String url, String path, boolean pathAsDirectory) {
        return false;
    }

    public static boolean pauseDownload(int id) {
        return false;
    }

    public static boolean isDownloading(String url, String path) {
        return false;
    }

    public static long getSoFarOf(int id) {
        return 0;
    }

    public static long getTotalOf(int id) {
        return 0;
    }

    public static byte getStatusOf(int id) {
        return 0;
    }

    public static void pauseAllDownloads() {
    }

    public static boolean isServiceIdle() {
        return false;
    }

    public static boolean setMaxThreadCount(int count) {
        return false;
    }

    public static boolean clearTask(int id) {
        return false;
    }

    public static void startServiceForeground(int id, Notification notification) {
    }

    public static void stopServiceForeground(boolean removeNotification) {
    }

    public static void clearAllTasks() {
    }
}
