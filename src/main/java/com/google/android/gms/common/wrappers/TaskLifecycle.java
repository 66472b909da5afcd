package com.google.android.gms.common.wrappers;

/** Life cycle of a task seen by its messenger: start (begun), stop (going on), pause (over). */
public interface TaskLifecycle {
    void start();

    void stop();

    void pause();
}
