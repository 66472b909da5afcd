package androidx.core.net;

import androidx.cardview.StatusSnapshot;

import com.google.ads.mediation.admob.StatusItemFlow;

import app.engine.DownloadTask;
import app.util.RunningListHolder;

import java.util.ArrayList;
import java.util.List;

/** The tasks of this process that are started and not over yet; status items are routed to them by id. */
public class ActiveTasks implements StatusItemFlow.ItemReceiver {
    public final ArrayList<DownloadTask> hsimvh = new ArrayList<>();

    public ActiveTasks(Object unused) {
    }

    public static ActiveTasks hsimvg() {
        return RunningListHolder.getDefaultInstance();
    }

    public synchronized void hsimvi(DownloadTask task) {
        if (!hsimvh.contains(task)) hsimvh.add(task);
    }

    public synchronized boolean hsimvj(DownloadTask task) {
        return hsimvh.remove(task);
    }

    public synchronized List<DownloadTask> hsimvk(int id) {
        List<DownloadTask> list = new ArrayList<>();
        for (DownloadTask task : hsimvh) if (task.hsicra() == id) list.add(task);
        return list;
    }

    public synchronized DownloadTask hsimvl(int id) {
        for (DownloadTask task : hsimvh) if (task.hsicra() == id && task.isInProgress()) return task;
        return null;
    }

    @Override
    public void receiveItem(StatusSnapshot item) {
        for (DownloadTask task : hsimvk(item.getSnapshotId())) {
            if (task.hunter.takeItem(item)) return;
        }
    }
}
