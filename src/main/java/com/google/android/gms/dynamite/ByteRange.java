package com.google.android.gms.dynamite;

/** The byte range one connection fetches: start, where it is, and end (-1: to the end). */
public class ByteRange {
    public final long hsimtv;
    public long hsimtw;
    public final long hsimtx;

    public ByteRange(long start, long current, long end) {
        hsimtv = start;
        hsimtw = current;
        hsimtx = end;
    }
}
