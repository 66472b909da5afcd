package com.google.ads.mediation.admob;

import androidx.cardview.StatusSnapshot;
import androidx.core.net.ActiveTasks;

/**
 * Where status items flow: each goes to the receiver set with setItemReceiver (the separate download process
 * sets one that sends them over), else to the tasks of this process (ActiveTasks).
 */
public class StatusSnapshotFlow {
    public interface ItemReceiver {
        void receiveItem(StatusSnapshot item);
    }

    public static final StatusSnapshotFlow SHARED_FLOW = new StatusSnapshotFlow();
    public volatile ItemReceiver itemReceiver;

    public static StatusSnapshotFlow getFlow() {
        return SHARED_FLOW;
    }

    public void setItemReceiver(ItemReceiver receiver) {
        itemReceiver = receiver;
    }

    public void sendItem(StatusSnapshot item) {
        ItemReceiver receiver = itemReceiver;
        (receiver != null ? receiver : ActiveTasks.getActiveTasks()).receiveItem(item);
    }
}
