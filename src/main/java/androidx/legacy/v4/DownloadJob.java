/*
 * Declares a download task as its callers see it. It has configuration setters that return
 * DownloadJob, getters for progress, status, errors and file details, and calls that start, queue,
 * pause, cancel or reset a job. Progress comes both as long values (getLongSoFar, getLongTotal)
 * and as int values, including the Compat variants. Per-task data can be attached as a single tag
 * or as tags stored at an index.
 */
package androidx.legacy.v4;

import androidx.core.math.TaskOverListener;

import com.bumptech.glide.provider.QueuedTask;
import com.google.android.gms.common.api.internal.DownloadListener;

/**
 * Most setters return DownloadJob so calls can be chained. Whether the same instance comes back is up
 * to each implementation.
 */
public interface DownloadJob
{
    public static final int hsihar = 10;
    
    Object getTaskTag();
    
    int getTaskId();
    
    long getLongSoFar();
    
    long getLongTotal();
    
    DownloadJob setTaskPath(final String tag);
    
    DownloadJob setProgressTimes(final int count);
    
    DownloadJob setTaskListener(final DownloadListener callback);
    
    /**
     * launchJob, enqueueJob and getTaskId all return an int; how the launch and enqueue results
     * relate to the task id is left to each implementation.
     */
    int launchJob();
    
    DownloadJob setTaskTag(final Object payload);
    
    /**
     * addFinishListener, setFinishListener and removeFinishListener all take a TaskOverListener. Only removeFinishListener returns a boolean result; the
     * other two return DownloadJob for chaining.
     */
    DownloadJob addFinishListener(final TaskOverListener acceptor);
    
    /**
     * A header can be added as one whole line with addHeaderLine or as a key and value with
     * addHeaderValue; removeHeaderValues takes a single name.
     */
    DownloadJob addHeaderLine(final String name);
    
    DownloadJob addHeaderValue(final String key, final String value);
    
    QueuedTask queueHandle();
    
    /**
     * cancelJob and pauseJob report their outcome as a boolean instead of returning the job.
     */
    boolean cancelJob();
    
    int getAutoRetryTimes();
    
    int getProgressInterval();
    
    int getProgressTimes();
    
    int getTaskIdCompat();
    
    Throwable getTaskError();
    
    String getTaskEtag();
    
    Throwable getTaskException();
    
    String getTaskFileName();
    
    DownloadListener getTaskListener();
    
    String getTaskPath();
    
    int getRetryingTimes();
    
    int getSoFarInt();
    
    int getTotalInt();

    int getSoFarIntCompat();

    int getSpeed();
    
    byte getTaskStatus();

    Object getTaskTagAt(final int index);

    String getTaskTargetPath();

    int getTotalIntCompat();
    
    String getTaskUrl();
    
    boolean hasAttachKey();

    boolean isResumingTask();

    boolean isForceReDownload();

    boolean isLargeTask();

    boolean isPathAsDir();

    boolean isContinued();

    boolean isReusedOldFile();

    boolean isInProgress();

    boolean isSyncCallback();

    boolean hasStarted();

    boolean isWifiRequired();

    boolean pauseJob();

    int enqueueJob();
    
    DownloadJob removeHeaderValues(final String label);
    
    boolean removeFinishListener(final TaskOverListener filter);

    boolean resetForReuse();

    DownloadJob setAutoRetryTimes(final int width);

    /**
     * Unlike the interval and count setters around it, disableProgressCallbacks takes no argument.
     */
    DownloadJob disableProgressCallbacks();

    DownloadJob setProgressInterval(final int height);

    DownloadJob setFinishListener(final TaskOverListener filter);

    DownloadJob setForceReDownload(final boolean enabled);

    DownloadJob setSpeedInterval(final int depth);

    DownloadJob setTaskPathAs(final String key, final boolean value);

    DownloadJob setSyncCallback(final boolean visible);

    DownloadJob setTaskTagAt(final int index, final Object item);

    DownloadJob setWifiRequired(final boolean closed);
}
