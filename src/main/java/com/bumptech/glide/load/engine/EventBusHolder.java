package com.bumptech.glide.load.engine;

import app.dispatch.EventBus;

/** Holds the one event bus of the app. */
public class EventBusHolder {
    public static final EventBus EVENT_BUS = new EventBus();

    public static EventBus getEventBus() {
        return EVENT_BUS;
    }
}
