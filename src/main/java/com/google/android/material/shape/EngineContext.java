package com.google.android.material.shape;

import android.content.Context;

import androidx.cardview.DownloadRecord;
import androidx.customview.SnapshotFactory;

import com.google.ads.mediation.admob.StatusSnapshotFlow;
import com.google.android.gms.ads_base.TaskCheckSource;

import java.io.File;

/** Holds the app Context for the download engine, and the checks made before a download starts. */
public class EngineContext {
    private static Context context;

    public static void holdContext(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static Context getAppContext() {
        return context;
    }

    /** Already downloading: tells the task with a warn item and answers true. */
    public static boolean reportIfRunning(int id, DownloadRecord record, TaskCheckSource manager, boolean flowDirectly) {
        if (record == null || !manager.isRecordDownloading(record)) return false;
        StatusSnapshotFlow.getFlow().sendItem(SnapshotFactory.warnFromRange(id, record.getSoFar(), record.getTotal(), flowDirectly));
        return true;
    }

    /** The target file is there already (and no fresh download is asked for): completes at once. */
    public static boolean reportIfComplete(int id, String path, boolean forceReDownload, boolean flowDirectly) {
        if (forceReDownload || path == null) return false;
        File file = new File(path);
        if (!file.exists() || file.isDirectory()) return false;
        StatusSnapshotFlow.getFlow().sendItem(SnapshotFactory.completedFromFile(id, file, flowDirectly));
        return true;
    }

    /** Another running task writes the same temp file: ends this one with an error. */
    public static boolean reportIfTempBusy(int id, long soFar, String tempPath, String targetPath, TaskCheckSource manager) {
        int other = manager.findTempPathWriter(tempPath, id);
        if (other == 0) return false;
        StatusSnapshotFlow.getFlow().sendItem(SnapshotFactory.errorFromThrowable(id, soFar, new IllegalStateException(other + " " + targetPath)));
        return true;
    }
}
