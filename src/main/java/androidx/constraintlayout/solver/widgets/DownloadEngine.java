package androidx.constraintlayout.solver.widgets;

import android.app.Notification;

import androidx.lifecycle.viewmodel.DownloadServiceRoute;
import androidx.legacy.v4.DownloadJob;

import com.bumptech.glide.load.engine.EventBusHolder;
import com.google.android.gms.dynamite.descriptors.com.google.ServiceConnectListener;
import com.google.android.gms.tasks.ServiceConnectEvent;
import com.google.android.material.shape.EngineContext;

import app.engine.DownloadTask;
import androidx.core.net.ActiveTasks;

import java.io.File;

/**
 * The download engine as the app sees it: makes tasks, reads a task's status and byte counts
 * (from the running task, else from the download service), binds the service and runs it in the
 * foreground.
 */
public class DownloadEngine {
    public static final DownloadEngine SHARED_ENGINE = new DownloadEngine();

    public static DownloadEngine getEngine() {
        return SHARED_ENGINE;
    }

    public DownloadJob createTask(String url) {
        return new DownloadTask(url);
    }

    /** The status of a task; a file already at path counts as completed when nothing is known of the id. */
    public byte getTaskStatus(int id, String path) {
        DownloadTask task = ActiveTasks.getActiveTasks().runningTaskWithId(id);
        byte status = task != null ? task.getTaskStatus() : DownloadServiceRoute.getServiceRoute().getStatusOf(id);
        if (status == 0 && path != null && new File(path).exists()) status = -3;
        return status;
    }

    public long getTaskSoFar(int id) {
        DownloadTask task = ActiveTasks.getActiveTasks().runningTaskWithId(id);
        return task != null ? task.getLongSoFar() : DownloadServiceRoute.getServiceRoute().getSoFarOf(id);
    }

    public long getTaskTotal(int id) {
        DownloadTask task = ActiveTasks.getActiveTasks().runningTaskWithId(id);
        return task != null ? task.getLongTotal() : DownloadServiceRoute.getServiceRoute().getTotalOf(id);
    }

    /** Pauses every running task with this id. */
    public void pauseTask(int id) {
        for (DownloadTask task : ActiveTasks.getActiveTasks().tasksWithId(id)) task.pauseJob();
    }

    public boolean isServiceBound() {
        return DownloadServiceRoute.getServiceRoute().isServiceConnected();
    }

    public void bindServiceIfNeeded() {
        if (!isServiceBound()) DownloadServiceRoute.getServiceRoute().bindDownloadService(EngineContext.getAppContext());
    }

    /** Runs the action once the service is bound, binding it first when needed. */
    public void runWhenBound(Runnable action) {
        if (isServiceBound()) action.run();
        else DownloadServiceRoute.getServiceRoute().bindDownloadServiceThen(EngineContext.getAppContext(), action);
    }

    public void startForegroundWith(int id, Notification notification) {
        DownloadServiceRoute.getServiceRoute().startServiceForeground(id, notification);
    }

    public void stopServiceForeground(boolean removeNotification) {
        DownloadServiceRoute.getServiceRoute().stopServiceForeground(removeNotification);
    }

    public void addConnectionListener(ServiceConnectListener listener) {
        EventBusHolder.getEventBus().addPoolListener(ServiceConnectEvent.EVENT_ID, listener);
    }

    public void removeConnectionListener(ServiceConnectListener listener) {
        EventBusHolder.getEventBus().removePoolListener(ServiceConnectEvent.EVENT_ID, listener);
    }
}
