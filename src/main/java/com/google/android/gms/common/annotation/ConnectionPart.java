package com.google.android.gms.common.annotation;

import java.util.List;

/** One connection's part of a download: start, current and end offsets. */
public class ConnectionPart {
    public int partTaskId;
    public int partIndex;
    public long partStart;
    public long partCurrent;
    public long partEnd;

    public void setPartTaskId(int id) {
        partTaskId = id;
    }

    /** Bytes written by all parts. */
    public static long sumWritten(List<ConnectionPart> parts) {
        long sum = 0;
        for (ConnectionPart part : parts) sum += part.partCurrent - part.partStart;
        return sum;
    }
}
