/*
 * Runnable that, when run, hands its one stored NamedTask to EventBus.publishNow, so the publish
 * can be queued on whatever runs it.
 */
package androidx.vectordrawable.graphics;

import app.dispatch.EventBus;
import app.task.NamedTask;

/** Publishes one event on the bus's executor. */
public class PublishEventRunnable implements Runnable {
    public final EventBus eventBus;
    public final NamedTask pendingEvent;

    public PublishEventRunnable(EventBus bus, NamedTask task) {
        eventBus = bus;
        pendingEvent = task;
    }

    @Override
    public void run() {
        eventBus.publishNow(pendingEvent);
    }
}
