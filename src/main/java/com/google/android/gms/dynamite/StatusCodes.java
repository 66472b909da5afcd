package com.google.android.gms.dynamite;

/**
 * Status codes: 1 pending, 6 started, 2 connected, 3 progress, 4 block complete, 5 retry,
 * -4 warn, -3 completed, -2 paused, -1 error, 0 unknown. Below 0 means the task is over.
 */
public class StatusCodes {
    public static boolean isFinalStatus(byte status) {
        return status < 0;
    }
}
