package com.bumptech.glide.load.engine.cache;

import androidx.cardview.StatusSnapshot;

/** A warn item that can be turned back into the pending item it stands for. */
public interface RequeueableSnapshot {
    StatusSnapshot toPendingItem();
}
