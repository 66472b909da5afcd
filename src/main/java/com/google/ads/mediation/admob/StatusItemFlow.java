package com.google.ads.mediation.admob;

import androidx.cardview.hsiiod;
import androidx.core.net.hsiiti;

/**
 * Where status items flow: each goes to the receiver set with hsiiog (the separate download process
 * sets one that sends them over), else to the tasks of this process (hsiiti).
 */
public class StatusItemFlow {
    public interface hsimvc {
        void hsimvd(hsiiod item);
    }

    public static final StatusItemFlow hsimve = new StatusItemFlow();
    public volatile hsimvc hsimvf;

    public static StatusItemFlow hsiioa() {
        return hsimve;
    }

    public void hsiiog(hsimvc receiver) {
        hsimvf = receiver;
    }

    public void hsiioe(hsiiod item) {
        hsimvc receiver = hsimvf;
        (receiver != null ? receiver : hsiiti.hsimvg()).hsimvd(item);
    }
}
