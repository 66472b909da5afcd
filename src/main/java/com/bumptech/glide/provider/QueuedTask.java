package com.bumptech.glide.provider;

/** A task taken into a queue: hsimtc hands it to the launcher and gives its id. */
public interface QueuedTask {
    int hsimtc();
}
