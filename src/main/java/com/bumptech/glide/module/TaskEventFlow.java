/*
 * Carries a download task's status snapshots from the notify methods to the task's listener. Each
 * notify method first stops or pauses the host, then dispatch drops the event when there is no
 * session, handles it inline when delivery is stopped or no listener is set, or else queues it and
 * schedules this object on MessengerDispatcher. handOverItem later polls one event and calls the
 * listener method picked by its status code. finishIfTerminal clears the shared session on a final
 * status, and only after that can attachNewSession attach another.
 */
package com.bumptech.glide.module;

import androidx.cardview.StatusSnapshot;
import androidx.drawerlayout.widget.BlockCompletion;
import androidx.legacy.v4.DownloadJob;
import androidx.media.MessengerDispatcher;

import com.facebook.ads.internal.bridge.gms.EngineUtils;
import com.google.android.gms.common.api.internal.DownloadListener;
import com.google.android.gms.common.wrappers.TaskLifecycle;
import com.google.android.gms.dynamite.StatusCodes;
import com.google.android.material.behavior.EngineLog;
import com.yanzhenjie.permission.TaskMonitor;

import app.player.RunningTask;

import app.net.BaseCallback;

import app.model3.StatusSnapshotHandler;

import app.browser.TaskMessenger;

import app.strings.StringTable;

import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Receives a task's status items, stops or pauses the host, and queues each item for delivery to the session
 * adapter's callback. A terminal event detaches the session.
 */
public class TaskEventFlow implements TaskMessenger {

    /**
     * tag, marker and level are set in the constructor and used only through their accessors.
     */
    public String tag;
    public char marker;
    public byte level;

    /**
     * Set only by stopDelivering; while true, dispatch no longer queues events and handOverItem
     * does nothing.
     */
    public boolean paused = false;
    public RunningTask session;
    public TaskLifecycle host;
    /**
     * Holds StatusSnapshot items in arrival order; LinkedBlockingQueue allows offer and poll from
     * different threads.
     */
    public Queue pending;

    public TaskEventFlow(RunningTask session, TaskLifecycle host) {
        this.tag = StringTable.decryptTableEntry(1088);
        this.marker = 's';
        this.level = 0;
        attach(session, host);
    }

    /**
     * The queue is always replaced with a new empty one, so events still queued for an earlier
     * session are dropped.
     */
    public void attach(RunningTask session, TaskLifecycle host) {
        this.session = session;
        this.host = host;
        this.pending = new LinkedBlockingQueue();
    }

    @Override
    public boolean startAttachedTask() {
        if (EngineLog.logDebugEnabled) {
            EngineLog.logDebug(this, StringTable.decryptTableEntry(101), new Object[]{this.session});
        }
        // Without a session the host is not started; false is returned and the count of
        // still-queued events is logged.
        if (this.session == null) {
            EngineLog.logWarn(this, StringTable.decryptTableEntry(384), new Object[]{Integer.valueOf(this.pending.size())});
            return false;
        }
        this.host.start();
        return true;
    }

    @Override
    public void notifyPending(StatusSnapshot event) {
        if (EngineLog.logDebugEnabled) {
            EngineLog.logDebug(this, StringTable.decryptTableEntry(468), new Object[]{this.session});
        }
        // The pending, started, connected, progress, block-completed and retry paths stop the host
        // before dispatching; the warn, error, paused and completed paths pause it instead.
        this.host.stop();
        dispatch(event);
    }

    @Override
    public void notifyStarted(StatusSnapshot event) {
        if (EngineLog.logDebugEnabled) {
            EngineLog.logDebug(this, StringTable.decryptTableEntry(527), new Object[]{this.session});
        }
        this.host.stop();
        dispatch(event);
    }

    @Override
    public void notifyConnected(StatusSnapshot event) {
        if (EngineLog.logDebugEnabled) {
            EngineLog.logDebug(this, StringTable.decryptTableEntry(287), new Object[]{this.session});
        }
        this.host.stop();
        dispatch(event);
    }

    @Override
    public void notifyProgress(StatusSnapshot event) {
        // An attached session is required here, since its adapter is read before dispatch gets to
        // check for null.
        DownloadJob result = this.session.getAdapter();
        if (EngineLog.logDebugEnabled) {
            EngineLog.logDebug(this, StringTable.decryptTableEntry(389), new Object[]{result, result.getLongSoFar(), result.getLongTotal()});
        }
        // With zero or fewer progress times the event is only logged: the host is not stopped and
        // nothing is dispatched.
        if (result.getProgressTimes() <= 0) {
            if (EngineLog.logDebugEnabled) {
                EngineLog.logDebug(this, StringTable.decryptTableEntry(267), new Object[]{this.session});
            }
        } else {
            this.host.stop();
            dispatch(event);
        }
    }

    @Override
    public void notifyBlockCompleted(StatusSnapshot event) {
        if (EngineLog.logDebugEnabled) {
            EngineLog.logDebug(this, StringTable.decryptTableEntry(502), new Object[]{this.session, Thread.currentThread().getName()});
        }
        this.host.stop();
        dispatch(event);
    }

    @Override
    public void notifyRetry(StatusSnapshot event) {
        if (EngineLog.logDebugEnabled) {
            DownloadJob result = this.session.getAdapter();
            EngineLog.logDebug(this, StringTable.decryptTableEntry(540), new Object[]{this.session, result.getAutoRetryTimes(), result.getRetryingTimes(), result.getTaskError()});
        }
        this.host.stop();
        dispatch(event);
    }

    @Override
    public void notifyWarn(StatusSnapshot event) {
        if (EngineLog.logDebugEnabled) {
            EngineLog.logDebug(this, StringTable.decryptTableEntry(303), new Object[]{this.session});
        }
        this.host.pause();
        dispatch(event);
    }

    @Override
    public void notifyError(StatusSnapshot event) {
        if (EngineLog.logDebugEnabled) {
            EngineLog.logDebug(this, StringTable.decryptTableEntry(534), new Object[]{this.session, this.session.getAdapter().getTaskError()});
        }
        this.host.pause();
        dispatch(event);
    }

    @Override
    public void notifyPaused(StatusSnapshot event) {
        if (EngineLog.logDebugEnabled) {
            EngineLog.logDebug(this, StringTable.decryptTableEntry(33), new Object[]{this.session});
        }
        this.host.pause();
        dispatch(event);
    }

    @Override
    public void notifyCompleted(StatusSnapshot event) {
        if (EngineLog.logDebugEnabled) {
            EngineLog.logDebug(this, StringTable.decryptTableEntry(568), new Object[]{this.session});
        }
        this.host.pause();
        dispatch(event);
    }

    public void dispatch(StatusSnapshot event) {
        if (this.session == null) {
            if (EngineLog.logDebugEnabled) {
                EngineLog.logDebug(this, StringTable.decryptTableEntry(13), new Object[]{event.getSnapshotId(), event.getStatusCode()});
            }
        } else if (this.paused || this.session.getAdapter().getTaskListener() == null) {
            if (TaskMonitor.isConnected() || this.session.hasFinishListeners()) {
                if (event.getStatusCode() == 4) {
                    this.host.pause();
                }
            }
            finishIfTerminal(event.getStatusCode());
        } else {
            // Hand the event over to be delivered to the callback later
            this.pending.offer(event);
            // handOverItem later takes events off this queue one at a time, in arrival order.
            MessengerDispatcher.getDispatcher().schedule(this);
        }
    }

    public void finishIfTerminal(int eventCode) {
        // On a terminal code, any events still queued are reported and left in place. Clearing the
        // session makes later dispatches drop their events until attachNewSession attaches another.
        if (StatusCodes.isFinalStatus((byte) eventCode)) {
            if (!this.pending.isEmpty()) {
                EngineLog.logWarn(this, StringTable.decryptTableEntry(59), new Object[]{this, ((StatusSnapshot) this.pending.peek()).getSnapshotId(), Integer.valueOf(this.pending.size()), ((StatusSnapshot) this.pending.peek()).getStatusCode()});
            }
            this.session = null;
        }
    }

    @Override
    public void handOverItem() {
        if (!this.paused) {
            // Each dispatch offers one event and schedules once, so each call here matches one
            // queued event; on an empty queue poll returns null and getStatusCode throws
            // NullPointerException.
            StatusSnapshot pendingEvent = (StatusSnapshot) this.pending.poll();
            byte eventCode = pendingEvent.getStatusCode();
            // The event has already been removed when this throws, so the message reports the
            // remaining count.
            if (this.session == null) {
                throw new IllegalArgumentException(EngineUtils.formatEnglish(StringTable.decryptTableEntry(647), new Object[]{(int) eventCode, Integer.valueOf(this.pending.size())}));
            }
            DownloadJob result = this.session.getAdapter();
            DownloadListener resultCallback = result.getTaskListener();
            StatusSnapshotHandler sessionCallback = this.session.getStatusHandler();
            // This runs before the listener is called, so for a final code any event passed back
            // through notifyCompleted or notifyError below finds no session and dispatch drops it.
            finishIfTerminal(eventCode);
            // With a null or disabled listener the event is still consumed and finishIfTerminal
            // has still run, but no callback is made.
            if (resultCallback != null && !resultCallback.isDisabled()) {
                // Code 4 events must be BlockCompletion. The wrapped event goes back through notifyCompleted,
                // which pauses the host and dispatches again. If onBlockCompleted or that dispatch
                // throws, the error is turned into a result and sent through notifyError.
                if (eventCode == 4) {
                    try {
                        resultCallback.onBlockCompleted(result);
                        notifyCompleted(((BlockCompletion) pendingEvent).getEvent());
                        return;
                    } catch (Throwable t) {
                        notifyError(sessionCallback.errorItemOf(t));
                        return;
                    }
                }
                // For codes -2, 1, 2, 3 and 5 a BaseCallback listener gets the variant with long
                // counters, and any other listener gets the int one; -4, -3, -1 and 6 go to the
                // same method either way, and other codes do nothing. Example: code 3 on a plain
                // listener calls onProgressUpdate with the event's int so far and the adapter's
                // int total.
                BaseCallback typedResultCallback = resultCallback instanceof BaseCallback ? (BaseCallback) resultCallback : null;
                switch (eventCode) {
                    case -4:
                        resultCallback.onWarn(result);
                        return;
                    case -3:
                        resultCallback.onCompleted(result);
                        return;
                    case -2:
                        if (typedResultCallback != null) {
                            typedResultCallback.onStart(result, pendingEvent.getLargeSoFar(), pendingEvent.getLargeTotal());
                            return;
                        } else {
                            resultCallback.onPaused(result, pendingEvent.getIntSoFar(), pendingEvent.getIntTotal());
                            return;
                        }
                    case -1:
                        resultCallback.onFailed(result, pendingEvent.getFailure());
                        return;
                    case 1:
                        if (typedResultCallback != null) {
                            typedResultCallback.onSuccess(result, pendingEvent.getLargeSoFar(), pendingEvent.getLargeTotal());
                            return;
                        } else {
                            resultCallback.onPending(result, pendingEvent.getIntSoFar(), pendingEvent.getIntTotal());
                            return;
                        }
                    case 2:
                        if (typedResultCallback != null) {
                            // The so-far count comes from the adapter and the total from the
                            // event, while case 3 takes them the other way round.
                            typedResultCallback.onProgressEvent(result, pendingEvent.getEtag(), pendingEvent.isResuming(), result.getLongSoFar(), pendingEvent.getLargeTotal());
                            return;
                        } else {
                            resultCallback.onConnected(result, pendingEvent.getEtag(), pendingEvent.isResuming(), result.getSoFarInt(), pendingEvent.getIntTotal());
                            return;
                        }
                    case 3:
                        if (typedResultCallback != null) {
                            typedResultCallback.onEnd(result, pendingEvent.getLargeSoFar(), result.getLongTotal());
                            return;
                        } else {
                            resultCallback.onProgressUpdate(result, pendingEvent.getIntSoFar(), result.getTotalInt());
                            return;
                        }
                    case 5:
                        if (typedResultCallback != null) {
                            typedResultCallback.onErrorDetail(result, pendingEvent.getFailure(), pendingEvent.getRetryTimes(), pendingEvent.getLargeSoFar());
                            return;
                        } else {
                            resultCallback.onRetry(result, pendingEvent.getFailure(), pendingEvent.getRetryTimes(), pendingEvent.getIntSoFar());
                            return;
                        }
                    case 6:
                        resultCallback.onStarted(result);
                        return;
                    default:
                        return;
                }
            }
        }
    }

    @Override
    public boolean deliversDirectly() {
        // Requires an attached session; the answer is the adapter's isSyncCallback.
        return this.session.getAdapter().isSyncCallback();
    }

    @Override
    public boolean headIsBlockComplete() {
        // peek returns null on an empty queue, so this may only be called while an event is
        // queued.
        return ((StatusSnapshot) this.pending.peek()).getStatusCode() == 4;
    }

    @Override
    public void stopDelivering() {
        // Nothing in this class clears this flag. From here on, dispatch stops queuing and
        // handOverItem does nothing.
        this.paused = true;
    }

    @Override
    public void attachNewSession(RunningTask session, TaskLifecycle host) {
        // Attaching fails while a session is attached; it succeeds once finishIfTerminal has
        // cleared it, and attach then also replaces the host and empties the queue.
        if (this.session != null) {
            throw new IllegalStateException(EngineUtils.formatEnglish(StringTable.decryptTableEntry(576), new Object[]{session}));
        }
        attach(session, host);
    }

    @Override
    public String toString() {
        // The task id is shown as -1 when no session is attached.
        return EngineUtils.formatEnglish(StringTable.decryptTableEntry(529), new Object[]{Integer.valueOf(this.session == null ? -1 : this.session.getAdapter().getTaskId()), super.toString()});
    }

    public String getTag() {
        return this.tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public char getMarker() {
        return this.marker;
    }

    public void setMarker(char marker) {
        this.marker = marker;
    }

    public byte getLevel() {
        return this.level;
    }

    public void setLevel(byte level) {
        this.level = level;
    }
}
