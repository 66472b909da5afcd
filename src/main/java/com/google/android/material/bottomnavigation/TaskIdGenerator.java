package com.google.android.material.bottomnavigation;

/** Makes task ids from url and path; remapTaskId may remap an id stored by an older generator. */
public interface TaskIdGenerator {
    int remapTaskId(int oldId, String url, String path, boolean pathIsDir);

    int hashOf(String url, String path, boolean pathIsDir);
}
