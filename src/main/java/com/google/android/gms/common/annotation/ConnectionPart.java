package com.google.android.gms.common.annotation;

import java.util.List;

/** One connection's part of a download: start, current and end offsets. */
public class ConnectionPart {
    public int hsimto;
    public int hsimtp;
    public long hsimtq;
    public long hsimtr;
    public long hsimts;

    public void hsihox(int id) {
        hsimto = id;
    }

    /** Bytes written by all parts. */
    public static long hsiiho(List<ConnectionPart> parts) {
        long sum = 0;
        for (ConnectionPart part : parts) sum += part.hsimtr - part.hsimtq;
        return sum;
    }
}
