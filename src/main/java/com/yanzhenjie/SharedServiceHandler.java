/*
 * Serves as the download service's handler. Each task call (start, pause, progress, status,
 * clearing data, idle check) goes straight to taskManager, and its result comes back unchanged,
 * while foreground notice calls take effect only while serviceRef still holds the service.
 * onStartCommand attaches this handler to the in-process route and onDestroy detaches it, so
 * same-process callers reach the manager between those two calls.
 */
package com.yanzhenjie;

import android.app.Notification;
import android.content.Intent;
import android.os.IBinder;

import androidx.core.hardware.DownloadManagerCore;
import androidx.interpolator.view.DownloadService;
import androidx.lifecycle.viewmodel.DownloadServiceRoute;

import com.bumptech.glide.load.resource.gifbitmap.SnapshotCallback;
import com.facebook.ads.internal.dynamicloading.ServiceStub;
import com.google.android.gms.ads.search.RequestHeaders;

import jalvano.grouax.ServiceLifecycle;

import app.strings.StringTable;

import java.lang.ref.WeakReference;

/**
 * Forwards calls to the wrapped DownloadManagerCore and to the service held by the weak reference.
 */

public class SharedServiceHandler  extends ServiceStub implements ServiceLifecycle {
    public boolean handlerEnabled;
    public double handlerRatio;
    public String handlerLabel;

    /**
     * Weak, so this handler does not keep the service from being collected; it may also be passed
     * null, and both cases are checked before use.
     */
    public final WeakReference serviceRef;
    /**
     * Owns every task's state; each task method below returns the manager's answer with no caching
     * or checks of its own.
     */
    public final DownloadManagerCore taskManager;

    public SharedServiceHandler(WeakReference service, DownloadManagerCore manager) {
        this.serviceRef = service;
        this.taskManager = manager;

        // Fixed starting values that the setters at the end can change; the label comes from
        // StringTable entry 1250.
        handlerEnabled = true;
        handlerRatio = 1.051327208e-314;
        handlerLabel = StringTable.decryptTableEntry(1250);
    }

    @Override
    public boolean isTaskDownloading(String url, String path) {
        return taskManager.isTaskDownloading(url, path);
    }

    @Override
    public void startTask(String url, String path, boolean pathAsDirectory, int callbackProgressTimes,
                       int callbackProgressMinInterval, int autoRetryTimes, boolean forceReDownload,
                       RequestHeaders header, boolean wifiRequired) {
        // All nine arguments pass through in the same order, so retry, wifi and header handling
        // rest with the manager.
        taskManager.startTask(url, path, pathAsDirectory, callbackProgressTimes, callbackProgressMinInterval,
                autoRetryTimes, forceReDownload, header, wifiRequired);
    }

    @Override
    public boolean pauseTask(int id) {
        return taskManager.pauseTask(id);
    }

    @Override
    public void pauseAllTasks() {
        taskManager.pauseAllTasks();
    }

    @Override
    public boolean setMaxThreads(int id) {
        return taskManager.setMaxThreads(id);
    }

    @Override
    public long taskSoFar(int id) {
        return taskManager.taskSoFar(id);
    }

    @Override
    public long taskTotal(int id) {
        return taskManager.taskTotal(id);
    }

    @Override
    public byte taskStatus(int id) {
        return taskManager.taskStatus(id);
    }

    @Override
    public boolean isIdle() {
        return taskManager.isIdle();
    }

    @Override
    public void startForegroundNotice(int id, Notification notification) {
        // With no reference or a collected service the call does nothing, so a notice asked for
        // after the service has gone is dropped without error; the referent is used as a
        // DownloadService.
        if (serviceRef != null && serviceRef.get() != null)
            ((DownloadService)serviceRef.get()).startForeground(id, notification);
    }

    @Override
    public void stopForegroundNotice(boolean removeNotification) {
        if (serviceRef != null && serviceRef.get() != null)
            ((DownloadService)serviceRef.get()).stopForeground(removeNotification);
    }

    @Override
    public boolean clearTaskData(int id) {
        return taskManager.clearTaskData(id);
    }

    @Override
    public void clearAllTaskData() {
        taskManager.clearAllTaskData();
    }

    @Override
    public void onStartCommand(Intent intent, int flags, int startId) {
        // The intent, flags and startId are not read, and each start command attaches this same
        // handler again.
        DownloadServiceRoute.getInProcessRoute().onServiceAttached(this);
    }

    @Override
    public void onDestroy() {
        // Undoes the attach made in onStartCommand when the service is destroyed.
        DownloadServiceRoute.getInProcessRoute().onServiceDetached();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // A bound client gets no binder; in-process callers go through the route instead.
        return null;
    }

    /**
     * Both SnapshotCallback callbacks do nothing here.
     */
    @Override
    public void registerCallback(SnapshotCallback manager) {
    }

    @Override
    public void unregisterCallback(SnapshotCallback manager) {
    }
    public boolean isHandlerEnabled() {
        return this.handlerEnabled;
    }

    public void setHandlerEnabled(boolean value) {
        this.handlerEnabled = value;
    }

    public double getHandlerRatio() {
        return this.handlerRatio;
    }

    public void setHandlerRatio(double value) {
        this.handlerRatio = value;
    }

    public String getHandlerLabel() {
        return this.handlerLabel;
    }

    public void setHandlerLabel(String value) {
        this.handlerLabel = value;
    }
}
