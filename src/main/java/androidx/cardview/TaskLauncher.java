package androidx.cardview;

import androidx.drawerlayout.widget.DownloadExecutors;

import com.google.android.gms.common.api.internal.DownloadListener;
import com.google.android.gms.measurement.internal.LaunchableTask;
import com.google.android.material.behavior.EngineLog;
import com.yanzhenjie.permission.setting.LaunchEntry;

import app.strings.StringTable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Runs LaunchableTask items on an executor built from the value 3 and the shared queue launchQueue. Pending
 * work can be cancelled by filter or dropped all at once.
 */
public class TaskLauncher {
    public boolean hsikil;
    public ThreadPoolExecutor launchExecutor;
    public String hsikik;
    public LinkedBlockingQueue launchQueue;
    public String hsikim;
    public String hsikin;

    /**
     * buildExecutor runs first, so the queue and executor exist before anything else is set.
     */
    public TaskLauncher() {
        buildExecutor();
        this.hsikik = StringTable.decryptTableEntry(1100);
        this.hsikil = true;
        this.hsikim = StringTable.decryptTableEntry(1101);
        this.hsikin = StringTable.decryptTableEntry(1102);
    }

    public void launchItem(LaunchableTask item) {
        this.launchExecutor.execute(new LaunchEntry(item));
    }

    public void cancelQueued(LaunchableTask item) {
        // The queue holds the LaunchEntry wrappers made by launchItem, so the entry is found by its item.
        Iterator it = this.launchQueue.iterator();
        while (it.hasNext()) {
            if (((LaunchEntry) it.next()).waitingTask == item) {
                it.remove();
            }
        }
    }

    /**
     * A null filter is logged and cancels nothing. Every queued Runnable is cast to LaunchEntry, so
     * only tasks submitted through launchItem may sit in the queue. Matches are collected first and
     * removed from the executor afterwards.
     */
    public void cancelMatching(DownloadListener filter) {
        if (filter == null) {
            EngineLog.logWarn(this, StringTable.decryptTableEntry(590), new Object[0]);
            return;
        }
        ArrayList cancelled = new ArrayList();
        Iterator it = this.launchQueue.iterator();
        while (it.hasNext()) {
            Runnable runnable = (Runnable) it.next();
            LaunchEntry task = (LaunchEntry) runnable;
            if (task.hasListener(filter)) {
                task.expire();
                cancelled.add(runnable);
            }
        }
        if (cancelled.isEmpty()) {
            return;
        }
        if (EngineLog.logDebugEnabled) {
            EngineLog.logDebug(this, StringTable.decryptTableEntry(574), new Object[]{Integer.valueOf(cancelled.size()), filter});
        }
        Iterator cancelledIt = cancelled.iterator();
        while (cancelledIt.hasNext()) {
            this.launchExecutor.remove((Runnable) cancelledIt.next());
        }
    }

    /**
     * The queue size is read before shutdownNow drops the queued tasks. buildExecutor then builds a new
     * queue and executor, so this instance stays usable.
     */
    public void dropAll() {
        Object[] args = new Object[1];
        args[0] = Integer.valueOf(this.launchQueue.size());
        if (EngineLog.logDebugEnabled) {
            EngineLog.logDebug(this, StringTable.decryptTableEntry(355), args);
        }
        this.launchExecutor.shutdownNow();
        buildExecutor();
    }

    public void buildExecutor() {
        this.launchQueue = new LinkedBlockingQueue();
        this.launchExecutor = DownloadExecutors.newThreadPool(3, this.launchQueue, StringTable.decryptTableEntry(132));
    }

    public String hsikiu() {
        return this.hsikik;
    }

    public void hsikiv(String value) {
        this.hsikik = value;
    }

    public boolean hsikiw() {
        return this.hsikil;
    }

    public void hsikix(boolean value) {
        this.hsikil = value;
    }

    public String hsikiy() {
        return this.hsikim;
    }

    public void hsikiz(String value) {
        this.hsikim = value;
    }

    public String hsikja() {
        return this.hsikin;
    }

    public void hsikjb(String value) {
        this.hsikin = value;
    }
}
