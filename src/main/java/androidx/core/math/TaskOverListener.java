package androidx.core.math;

import androidx.legacy.v4.DownloadJob;

/** Told once a task is over, whatever its end. */
public interface TaskOverListener {
    void onTaskOver(DownloadJob task);
}
