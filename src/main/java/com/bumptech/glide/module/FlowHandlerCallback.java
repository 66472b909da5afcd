/*
 * Delivers queued status events on the main thread. A code 1 message carries one TaskMessenger,
 * which hands over its next event. A code 2 message carries a list of them: each one is handed
 * over unless MessengerDispatcher.takeBlockCompletion returns true for it, then the list is
 * cleared and the dispatcher is told the list is done.
 */
package com.bumptech.glide.module;

import android.os.Handler;
import android.os.Message;

import androidx.legacy.widget.MessengerPauseTask;
import androidx.media.MessengerDispatcher;

import app.browser.TaskMessenger;

import app.strings.StringTable;

import java.util.ArrayList;

public class FlowHandlerCallback implements Handler.Callback {
    /**
     * requestId, label and enabled are only stored and exposed through the accessors; the
     * constructor taking a MessengerPauseTask replaces requestId and label with other values.
     */
    public int requestId = 911061313;

    private static final int MSG_HANDOVER_ONE = 1;
    private static final int MSG_HANDOVER_LIST = 2;
    public String label = StringTable.decryptTableEntry(1084);
    public boolean enabled = true;

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == MSG_HANDOVER_ONE) {
            // msg.obj must be a TaskMessenger for code 1, or this cast throws
            // ClassCastException.
            TaskMessenger messenger = (TaskMessenger) msg.obj;
            messenger.handOverItem();
        } else if (msg.what == MSG_HANDOVER_LIST) {
            // The generic cast is unchecked at runtime, so a list holding something other than
            // TaskMessenger fails only when handOverAll reads that element.
            handOverAll((ArrayList<TaskMessenger>) msg.obj);
            MessengerDispatcher.afterListHandedOver(MessengerDispatcher.getDispatcher());
        }
        // Returning true marks every message as handled, codes other than 1 and 2 included, so no
        // other handler gets them.
        return true;
    }

    /**
     * Pauses each listener that MessengerDispatcher.takeBlockCompletion rejects, then empties the caller's list. A null list
     * throws NullPointerException.
     */
    public void handOverAll(ArrayList<TaskMessenger> messengers) {

        for (TaskMessenger messenger : messengers) {
            if (!MessengerDispatcher.takeBlockCompletion(messenger)) {
                messenger.handOverItem();
            }
        }
        messengers.clear();
    }

    public FlowHandlerCallback() {
    }

    public FlowHandlerCallback(MessengerPauseTask source) {
        this();
        requestId = 216953310;
        label = StringTable.decryptTableEntry(1085);
        enabled = true;
    }

    public int getRequestId() { return requestId; }
    public void setRequestId(int requestId) { this.requestId = requestId; }
    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }
    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
}
