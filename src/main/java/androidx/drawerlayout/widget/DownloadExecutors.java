/*
 * Creates fixed-size thread pools whose core and maximum sizes both equal threads, using the given
 * queue or, in newExecutor, a new unbounded one, so extra tasks wait in line. DownloadRunPool uses
 * newThreadPool.
 */
package androidx.drawerlayout.widget;

import com.android.installreferrer.commons.NamedThreadFactory;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** Thread pools of the download engine; idle threads end after 15 s. */
public class DownloadExecutors {
    public static Executor newExecutor(int threads, String name) {
        return newThreadPool(threads, new LinkedBlockingQueue<Runnable>(), name);
    }

    public static ThreadPoolExecutor newThreadPool(int threads, LinkedBlockingQueue<Runnable> queue, String name) {
        ThreadPoolExecutor pool = new ThreadPoolExecutor(threads, threads, 15, TimeUnit.SECONDS, queue, new NamedThreadFactory(name));
        // Lets core threads end too after 15 idle seconds, so an idle pool holds no threads.
        pool.allowCoreThreadTimeOut(true);
        return pool;
    }
}
