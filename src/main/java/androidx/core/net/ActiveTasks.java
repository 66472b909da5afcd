/*
 * Keeps a shared list of download tasks and routes each incoming status item to the tasks whose id
 * matches. Every method that touches the list is synchronized on the instance. receiveItem works
 * on the copy that tasksWithId returns, offering the item to each matching task's hunter in list
 * order until one takes it.
 */
package androidx.core.net;

import androidx.cardview.StatusSnapshot;

import com.google.ads.mediation.admob.StatusSnapshotFlow;

import app.engine.DownloadTask;
import app.util.RunningListHolder;

import java.util.ArrayList;
import java.util.List;

/** The tasks of this process that are started and not over yet; status items are routed to them by id. */
public class ActiveTasks implements StatusSnapshotFlow.ItemReceiver {
    public final ArrayList<DownloadTask> activeTasks = new ArrayList<>();

    public ActiveTasks(Object unused) {
    }

    public static ActiveTasks getActiveTasks() {
        return RunningListHolder.getDefaultInstance();
    }

    public synchronized void addTask(DownloadTask task) {
        // Adding a task that is already present (by equals) does nothing, so the list never holds
        // it twice.
        if (!activeTasks.contains(task)) activeTasks.add(task);
    }

    public synchronized boolean removeTask(DownloadTask task) {
        return activeTasks.remove(task);
    }

    public synchronized List<DownloadTask> tasksWithId(int id) {
        List<DownloadTask> list = new ArrayList<>();
        for (DownloadTask task : activeTasks) if (task.getTaskId() == id) list.add(task);
        return list;
    }

    public synchronized DownloadTask runningTaskWithId(int id) {
        for (DownloadTask task : activeTasks) if (task.getTaskId() == id && task.isInProgress()) return task;
        return null;
    }

    @Override
    public void receiveItem(StatusSnapshot item) {
        for (DownloadTask task : tasksWithId(item.getSnapshotId())) {
            // Stops at the first task that accepts the item; if none accepts it, the item is
            // dropped.
            if (task.hunter.takeItem(item)) return;
        }
    }
}
