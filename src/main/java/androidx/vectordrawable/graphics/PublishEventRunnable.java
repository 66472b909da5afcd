package androidx.vectordrawable.graphics;

import app.dispatch.EventBus;
import app.task.NamedTask;

/** Publishes one event on the bus's executor. */
public class PublishEventRunnable implements Runnable {
    public final EventBus hsimso;
    public final NamedTask hsimsp;

    public PublishEventRunnable(EventBus bus, NamedTask task) {
        hsimso = bus;
        hsimsp = task;
    }

    @Override
    public void run() {
        hsimso.publishNow(hsimsp);
    }
}
