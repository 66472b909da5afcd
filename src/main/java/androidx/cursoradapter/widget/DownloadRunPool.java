package androidx.cursoradapter.widget;

import android.util.SparseArray;

import androidx.drawerlayout.widget.DownloadExecutors;

import com.bumptech.glide.gifencoder.DownloadRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;

/** Runs the download runs, a limited number at once, and keeps them by task id until they end. */
public class DownloadRunPool {
    public final SparseArray<DownloadRunner> runsById = new SparseArray<>();
    public ThreadPoolExecutor runExecutor;

    public DownloadRunPool(int maxThreads) {
        runExecutor = DownloadExecutors.newThreadPool(Math.max(1, maxThreads), new LinkedBlockingQueue<Runnable>(), "net");
    }

    public synchronized void submitRun(final DownloadRunner run) {
        runsById.put(run.getTaskId(), run);
        runExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    run.run();
                } finally {
                    synchronized (DownloadRunPool.this) {
                        if (runsById.get(run.getTaskId()) == run) runsById.remove(run.getTaskId());
                    }
                }
            }
        });
    }

    /** Pauses the run of a task, whether waiting or running. */
    public synchronized void pauseRun(int id) {
        DownloadRunner run = runsById.get(id);
        if (run != null) {
            run.pauseRun();
            runsById.remove(id);
        }
    }

    public synchronized List<Integer> runningIds() {
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < runsById.size(); i++) ids.add(runsById.keyAt(i));
        return ids;
    }

    public synchronized int runCount() {
        return runsById.size();
    }

    /** Changes how many run at once; refused (false) while downloads run. */
    public synchronized boolean setMaxRuns(int maxThreads) {
        if (maxThreads < 1 || runsById.size() > 0) return false;
        runExecutor.setMaximumPoolSize(Math.max(maxThreads, runExecutor.getCorePoolSize()));
        runExecutor.setCorePoolSize(maxThreads);
        runExecutor.setMaximumPoolSize(maxThreads);
        return true;
    }

    public synchronized boolean hasRun(int id) {
        return runsById.get(id) != null;
    }

    /** The id of another running task writing the same temp file, or 0. */
    public synchronized int findSameTempFile(String tempPath, int excludeId) {
        if (tempPath == null) return 0;
        for (int i = 0; i < runsById.size(); i++) {
            DownloadRunner run = runsById.valueAt(i);
            if (run.getTaskId() != excludeId && tempPath.equals(run.taskRecord.getTempFilePath())) return run.getTaskId();
        }
        return 0;
    }
}
