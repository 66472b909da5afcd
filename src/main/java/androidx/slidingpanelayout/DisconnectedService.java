package androidx.slidingpanelayout;

import android.app.Notification;

/**
 * What every download-service call answers while no service is connected: nothing is done, and
 * false, 0 or nothing is returned. Shared by InProcessServiceClient and DownloadServiceProxy.
 */
public class DisconnectedService {

    public static boolean hsikfu(String url, String path, boolean pathAsDirectory) {
        return false;
    }

    public static boolean hsikfo(int id) {
        return false;
    }

    public static boolean hsikfi(String url, String path) {
        return false;
    }

    public static long hsikfc(int id) {
        return 0;
    }

    public static long hsikfg(int id) {
        return 0;
    }

    public static byte hsikfe(int id) {
        return 0;
    }

    public static void hsikfq() {
    }

    public static boolean hsikfk() {
        return false;
    }

    public static boolean hsikfs(int count) {
        return false;
    }

    public static boolean hsikfa(int id) {
        return false;
    }

    public static void hsikfw(int id, Notification notification) {
    }

    public static void hsikfy(boolean removeNotification) {
    }

    public static void hsikey() {
    }
}
