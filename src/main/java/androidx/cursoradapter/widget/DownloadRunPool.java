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
    public final SparseArray<DownloadRunner> hsimus = new SparseArray<>();
    public ThreadPoolExecutor hsimut;

    public DownloadRunPool(int maxThreads) {
        hsimut = DownloadExecutors.hsikjc(Math.max(1, maxThreads), new LinkedBlockingQueue<Runnable>(), "net");
    }

    public synchronized void hsimis(final DownloadRunner run) {
        hsimus.put(run.getTaskId(), run);
        hsimut.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    run.run();
                } finally {
                    synchronized (DownloadRunPool.this) {
                        if (hsimus.get(run.getTaskId()) == run) hsimus.remove(run.getTaskId());
                    }
                }
            }
        });
    }

    /** Pauses the run of a task, whether waiting or running. */
    public synchronized void hsimip(int id) {
        DownloadRunner run = hsimus.get(id);
        if (run != null) {
            run.pauseRun();
            hsimus.remove(id);
        }
    }

    public synchronized List<Integer> hsimiq() {
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < hsimus.size(); i++) ids.add(hsimus.keyAt(i));
        return ids;
    }

    public synchronized int hsimio() {
        return hsimus.size();
    }

    /** Changes how many run at once; refused (false) while downloads run. */
    public synchronized boolean hsimir(int maxThreads) {
        if (maxThreads < 1 || hsimus.size() > 0) return false;
        hsimut.setMaximumPoolSize(Math.max(maxThreads, hsimut.getCorePoolSize()));
        hsimut.setCorePoolSize(maxThreads);
        hsimut.setMaximumPoolSize(maxThreads);
        return true;
    }

    public synchronized boolean hsimin(int id) {
        return hsimus.get(id) != null;
    }

    /** The id of another running task writing the same temp file, or 0. */
    public synchronized int hsimim(String tempPath, int excludeId) {
        if (tempPath == null) return 0;
        for (int i = 0; i < hsimus.size(); i++) {
            DownloadRunner run = hsimus.valueAt(i);
            if (run.getTaskId() != excludeId && tempPath.equals(run.taskRecord.getTempFilePath())) return run.getTaskId();
        }
        return 0;
    }
}
