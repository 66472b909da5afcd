package com.google.android.gms.dynamite;

/** The byte range one connection fetches: start, where it is, and end (-1: to the end). */
public class ByteRange {
    public final long rangeStart;
    public long rangeCurrent;
    public final long rangeEnd;

    public ByteRange(long start, long current, long end) {
        rangeStart = start;
        rangeCurrent = current;
        rangeEnd = end;
    }
}
