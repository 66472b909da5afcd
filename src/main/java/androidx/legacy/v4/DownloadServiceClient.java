/*
 * Declares the calls a client makes on the download service: binding and unbinding it, starting,
 * pausing and clearing tasks keyed by an int id, reading a task's status and byte counts, and
 * moving the service into and out of the foreground. DownloadServiceRoute implements it by passing
 * each call, with its arguments and result unchanged, to one held implementation of this same
 * interface.
 */
package androidx.legacy.v4;

import android.app.Notification;
import android.content.Context;

import com.google.android.gms.ads.search.RequestHeaders;

public interface DownloadServiceClient
{
    byte getStatusOf(final int id);
    
    boolean pauseDownload(final int id);
    
    /**
     * startDownload takes nine positional arguments, including three booleans and three ints, so swapped
     * arguments of the same type still compile. Keep call sites in the declared order.
     */
    boolean startDownload(final String url, final String path, final boolean pathAsDirectory, final int progressTimes, final int minInterval, final int retries, final boolean forceReDownload, final RequestHeaders header, final boolean wifiRequired);
    
    void bindDownloadService(final Context context);
    
    void bindDownloadServiceThen(final Context context, final Runnable callback);

    boolean clearTask(final int id);
    
    void clearAllTasks();
    
    long getSoFarOf(final int id);
    
    long getTotalOf(final int id);
    
    boolean isServiceConnected();
    
    void pauseAllDownloads();
    
    boolean setMaxThreadCount(final int id);
    
    void startServiceForeground(final int id, final Notification notification);
    
    void stopServiceForeground(final boolean enabled);
    
    void unbindDownloadService(final Context context);
    
    boolean isServiceIdle();

    boolean isRunningForeground();

    /**
     * Unlike the other per-task queries, this looks a download up by url and path rather than by
     * id.
     */
    boolean isDownloading(final String url, final String path);
}
