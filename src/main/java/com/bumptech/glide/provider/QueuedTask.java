package com.bumptech.glide.provider;

/** A task taken into a queue: enqueueTask hands it to the launcher and gives its id. */
public interface QueuedTask {
    int enqueueTask();
}
