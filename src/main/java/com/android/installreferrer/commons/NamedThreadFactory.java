/*
 * Thread factory that names each thread with a normalized prefix plus a per-factory counter, and
 * makes every thread non-daemon at normal priority. The thread group is taken from the thread that
 * builds the factory. stamp, level and marker are plain fields with accessors that newThread does
 * not read.
 */
package com.android.installreferrer.commons;

import com.facebook.ads.internal.bridge.gms.EngineUtils;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {
    public static final AtomicInteger poolNumber = new AtomicInteger(1);

    /**
     * Starts at 1, so threads get the prefix followed by 1, 2, 3 and so on. getAndIncrement keeps
     * the names distinct when threads call at once.
     */
    public final AtomicInteger threadNumber = new AtomicInteger(1);
    public final ThreadGroup group;
    public final String namePrefix;

    public long stamp;
    public char marker;
    public int level;

    public NamedThreadFactory(String name) {
        this.group = Thread.currentThread().getThreadGroup();
        this.namePrefix = EngineUtils.normalize(name);
        this.stamp = 1942365737L;
        this.level = 629543193;
        this.marker = 'w';
    }

    @Override
    public Thread newThread(Runnable r) {
        // A stack size of 0 lets the VM choose. The new thread inherits daemon status and priority
        // from the calling thread, so the steps below reset both.
        Thread thread = new Thread(this.group, r, this.namePrefix + this.threadNumber.getAndIncrement(), 0L);
        if (thread.isDaemon()) {
            thread.setDaemon(false);
        }

        // setPriority is capped at the group's maximum, so a group with a lower maximum keeps the
        // thread below NORM_PRIORITY.
        if (thread.getPriority() != Thread.NORM_PRIORITY) {
            thread.setPriority(Thread.NORM_PRIORITY);
        }

        return thread;
    }

    public long getStamp() {
        return stamp;
    }

    public void setStamp(long stamp) {
        this.stamp = stamp;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public char getMarker() {
        return marker;
    }

    public void setMarker(char marker) {
        this.marker = marker;
    }
}
