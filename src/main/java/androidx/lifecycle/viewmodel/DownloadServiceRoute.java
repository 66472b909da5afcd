package androidx.lifecycle.viewmodel;

import android.app.Notification;
import android.content.Context;

import androidx.core.view.animation.InProcessServiceClient;
import androidx.legacy.v4.DownloadServiceClient;

import com.google.android.gms.ads.search.RequestHeaders;
import com.google.android.gms.common.annotation.LocalServiceLink;

import app.config.RuntimeConfig;
import app.notify.DownloadServiceProxy;
import app.ui2.ServiceManagerHolder;

/**
 * The way to the download service, chosen once by RuntimeConfig: in this process (InProcessServiceClient, when
 * serviceInAppProcess) or in the separate one (DownloadServiceProxy). Every call goes to that route.
 */
public class DownloadServiceRoute implements DownloadServiceClient {
    public final DownloadServiceClient hsikdv;

    public DownloadServiceRoute(Object unused) {
        hsikdv = RuntimeConfig.getInstance().serviceInAppProcess ? new InProcessServiceClient() : new DownloadServiceProxy();
    }

    public static DownloadServiceRoute hsikdw() {
        return ServiceManagerHolder.getDefault();
    }

    /** The same-process route, which the service in this process attaches to. */
    public static LocalServiceLink hsikdx() {
        return (LocalServiceLink) hsikdw().hsikdv;
    }

    @Override
    public byte getStatusOf(int id) {
        return hsikdv.getStatusOf(id);
    }

    @Override
    public boolean pauseDownload(int id) {
        return hsikdv.pauseDownload(id);
    }

    @Override
    public boolean startDownload(String url, String path, boolean pathIsDir, int progressTimes, int interval, int retries,
                          boolean force, RequestHeaders header, boolean wifiRequired) {
        return hsikdv.startDownload(url, path, pathIsDir, progressTimes, interval, retries, force, header, wifiRequired);
    }

    @Override
    public void bindDownloadService(Context context) {
        hsikdv.bindDownloadService(context);
    }

    @Override
    public void bindDownloadServiceThen(Context context, Runnable callback) {
        hsikdv.bindDownloadServiceThen(context, callback);
    }

    @Override
    public boolean clearTask(int id) {
        return hsikdv.clearTask(id);
    }

    @Override
    public void clearAllTasks() {
        hsikdv.clearAllTasks();
    }

    @Override
    public long hsijjv(int id) {
        return hsikdv.hsijjv(id);
    }

    @Override
    public long getTotalOf(int id) {
        return hsikdv.getTotalOf(id);
    }

    @Override
    public boolean isServiceConnected() {
        return hsikdv.isServiceConnected();
    }

    @Override
    public void pauseAllDownloads() {
        hsikdv.pauseAllDownloads();
    }

    @Override
    public boolean setMaxThreadCount(int count) {
        return hsikdv.setMaxThreadCount(count);
    }

    @Override
    public void startServiceForeground(int id, Notification notification) {
        hsikdv.startServiceForeground(id, notification);
    }

    @Override
    public void stopServiceForeground(boolean removeNotification) {
        hsikdv.stopServiceForeground(removeNotification);
    }

    @Override
    public void unbindDownloadService(Context context) {
        hsikdv.unbindDownloadService(context);
    }

    @Override
    public boolean isServiceIdle() {
        return hsikdv.isServiceIdle();
    }

    @Override
    public boolean isRunningForeground() {
        return hsikdv.isRunningForeground();
    }

    @Override
    public boolean isDownloading(String url, String path) {
        return hsikdv.isDownloading(url, path);
    }
}
