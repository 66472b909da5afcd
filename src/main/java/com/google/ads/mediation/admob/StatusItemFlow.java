package com.google.ads.mediation.admob;

import androidx.cardview.hsiiod;
import androidx.core.net.hsiiti;

/**
 * Where status items flow: each goes to the receiver set with setItemReceiver (the separate download process
 * sets one that sends them over), else to the tasks of this process (hsiiti).
 */
public class StatusItemFlow {
    public interface ItemReceiver {
        void receiveItem(hsiiod item);
    }

    public static final StatusItemFlow SHARED_FLOW = new StatusItemFlow();
    public volatile ItemReceiver itemReceiver;

    public static StatusItemFlow getFlow() {
        return SHARED_FLOW;
    }

    public void setItemReceiver(ItemReceiver receiver) {
        itemReceiver = receiver;
    }

    public void sendItem(hsiiod item) {
        ItemReceiver receiver = itemReceiver;
        (receiver != null ? receiver : hsiiti.hsimvg()).receiveItem(item);
    }
}
