package com.google.android.gms.dynamite;

/** The byte range one connection fetches: start, where it is, and end (-1: to the end). */
public class hsihtc {
    public final long hsimtv;
    public long hsimtw;
    public final long hsimtx;

    public hsihtc(long start, long current, long end) {
        hsimtv = start;
        hsimtw = current;
        hsimtx = end;
    }
}
