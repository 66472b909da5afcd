package com.facebook.ads.internal.bridge.gms;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.Process;

import com.facebook.ads.internal.bridge.fbsdk.EngineComponents;
import com.google.android.material.shape.EngineContext;

import androidx.cardview.DownloadRecord;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Locale;

/** Utilities of the download engine: formatting, ids, paths and process checks. */
public class EngineUtils {

    public static String formatEnglish(String format, Object... args) {
        return String.format(Locale.ENGLISH, format, args);
    }

    /** Hex md5 of the text. */
    public static String digest(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            return String.format("%032x", new BigInteger(1, hash));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Thread-pool names: one common prefix plus the pool's own name. */
    public static String normalize(String name) {
        return "dl-" + name;
    }

    /** The id of a task from its url and path, by the configured id generator. */
    public static int generateId(String url, String path, boolean pathIsDir) {
        return EngineComponents.components().getIdGenerator().hashOf(url, path, pathIsDir);
    }

    public static int idForFile(String url, String path) {
        return generateId(url, path, false);
    }

    /** The target file: path itself, or fileName inside the folder path; null while a folder has no name yet. */
    public static String targetFilePath(String path, boolean pathIsDir, String fileName) {
        if (path == null) return null;
        if (!pathIsDir) return path;
        if (fileName == null) return null;
        return joinPath(path, fileName);
    }

    /** The temp file written while downloading. */
    public static String tempPathOf(String targetPath) {
        return targetPath + ".temp";
    }

    public static String joinPath(String dir, String fileName) {
        return new File(dir, fileName).getAbsolutePath();
    }

    /** The parent folder of a path. */
    public static String parentPathOf(String path) {
        return path == null ? null : new File(path).getParent();
    }

    /** Free bytes on the volume that holds the path. */
    public static long freeBytesAt(String path) {
        File dir = new File(path);
        while (dir != null && !dir.exists()) dir = dir.getParentFile();
        if (dir == null) return 0;
        StatFs stat = new StatFs(dir.getPath());
        return stat.getAvailableBytes();
    }

    /** The download folder. */
    public static String downloadFolder() {
        Context context = EngineContext.getAppContext();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) dir = new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        return dir.getAbsolutePath();
    }

    /** A file in the download folder named after the key's md5. */
    public static String defaultSavePath(String key) {
        return joinPath(downloadFolder(), digest(key));
    }

    /** Whether a record's temp file can be resumed from the stored byte count. */
    public static boolean canResume(int id, DownloadRecord record, String path, Boolean checkLength) {
        if (path == null) return false;
        File temp = new File(record.getTempFilePath() == null ? path : record.getTempFilePath());
        if (!temp.exists() || temp.isDirectory()) return false;
        long soFar = record.getSoFar();
        if (soFar <= 0 || (record.getTotal() > 0 && soFar > record.getTotal())) return false;
        return checkLength == null || !checkLength || temp.length() >= soFar;
    }

    public static boolean isRecordResumable(int id, DownloadRecord record) {
        return canResume(id, record, record.getSavePath(), null);
    }

    /** Marks the store maintained; kept as a file next to the app's files. */
    public static void markMaintained(Context context) {
        if (context == null) return;
        try {
            new File(context.getFilesDir(), ".dl-maintained").createNewFile();
        } catch (Exception ignore) {
        }
    }

    /** Whether this context runs in the separate download process. */
    public static boolean isDownloaderProcess(Context context) {
        String name = processName(context);
        return name != null && name.endsWith(":downloader");
    }

    /** The service must be started in the foreground when the app is not in front (Android 8+). */
    public static boolean needsForegroundStart(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return false;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null || am.getRunningAppProcesses() == null) return false;
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.pid == Process.myPid()) {
                return info.importance > ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    public static String processName(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) return android.app.Application.getProcessName();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == Process.myPid()) return info.processName;
            }
        }
        return null;
    }
}
