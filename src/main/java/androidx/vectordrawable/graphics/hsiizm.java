package androidx.vectordrawable.graphics;

import app.dispatch.EventBus;
import app.task.NamedTask;

/** Publishes one event on the bus's executor. */
public class hsiizm implements Runnable {
    public final EventBus hsimso;
    public final NamedTask hsimsp;

    public hsiizm(EventBus bus, NamedTask task) {
        hsimso = bus;
        hsimsp = task;
    }

    @Override
    public void run() {
        hsimso.publishNow(hsimsp);
    }
}
