package androidx.drawerlayout.widget;

import androidx.cardview.StatusSnapshot;

/** An item that stands for a block completion and carries the completed item. */
public interface BlockCompletion {
    StatusSnapshot getEvent();
}
