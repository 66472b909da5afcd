/*
 * Implements DownloadServiceClient by forwarding every call, with the same arguments and return
 * value, to the single implementation held in route. getServiceRoute returns the instance kept by
 * ServiceManagerHolder, and getInProcessRoute casts that instance's route to LocalServiceLink.
 */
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
    /**
     * Final and set only in the constructor, so a later change to serviceInAppProcess does not
     * switch the route of an existing object.
     */
    public final DownloadServiceClient route;

    /**
     * The argument is ignored; the route depends only on the value of serviceInAppProcess when
     * this object is built.
     */
    public DownloadServiceRoute(Object unused) {
        route = RuntimeConfig.getInstance().serviceInAppProcess ? new InProcessServiceClient() : new DownloadServiceProxy();
    }

    public static DownloadServiceRoute getServiceRoute() {
        // No route is built here; the result is whatever ServiceManagerHolder.getDefault returns.
        return ServiceManagerHolder.getDefault();
    }

    /** The same-process route, which the service in this process attaches to. */
    public static LocalServiceLink getInProcessRoute() {
        // The cast throws ClassCastException when the held route does not implement
        // LocalServiceLink.
        return (LocalServiceLink) getServiceRoute().route;
    }

    @Override
    public byte getStatusOf(int id) {
        return route.getStatusOf(id);
    }

    @Override
    public boolean pauseDownload(int id) {
        return route.pauseDownload(id);
    }

    @Override
    public boolean startDownload(String url, String path, boolean pathIsDir, int progressTimes, int interval, int retries,
                          boolean force, RequestHeaders header, boolean wifiRequired) {
        // The arguments keep the interface's order: interval fills the interface's minInterval,
        // force fills forceReDownload and pathIsDir fills pathAsDirectory.
        return route.startDownload(url, path, pathIsDir, progressTimes, interval, retries, force, header, wifiRequired);
    }

    @Override
    public void bindDownloadService(Context context) {
        route.bindDownloadService(context);
    }

    @Override
    public void bindDownloadServiceThen(Context context, Runnable callback) {
        route.bindDownloadServiceThen(context, callback);
    }

    @Override
    public boolean clearTask(int id) {
        return route.clearTask(id);
    }

    @Override
    public void clearAllTasks() {
        route.clearAllTasks();
    }

    @Override
    public long getSoFarOf(int id) {
        return route.getSoFarOf(id);
    }

    @Override
    public long getTotalOf(int id) {
        return route.getTotalOf(id);
    }

    @Override
    public boolean isServiceConnected() {
        return route.isServiceConnected();
    }

    @Override
    public void pauseAllDownloads() {
        route.pauseAllDownloads();
    }

    @Override
    public boolean setMaxThreadCount(int count) {
        return route.setMaxThreadCount(count);
    }

    @Override
    public void startServiceForeground(int id, Notification notification) {
        route.startServiceForeground(id, notification);
    }

    @Override
    public void stopServiceForeground(boolean removeNotification) {
        // removeNotification fills the interface's parameter named enabled and is passed on
        // unchanged.
        route.stopServiceForeground(removeNotification);
    }

    @Override
    public void unbindDownloadService(Context context) {
        route.unbindDownloadService(context);
    }

    @Override
    public boolean isServiceIdle() {
        return route.isServiceIdle();
    }

    @Override
    public boolean isRunningForeground() {
        return route.isRunningForeground();
    }

    @Override
    public boolean isDownloading(String url, String path) {
        return route.isDownloading(url, path);
    }
}
