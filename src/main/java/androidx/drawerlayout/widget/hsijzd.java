package androidx.drawerlayout.widget;

import androidx.cardview.hsiiod;

/** An item that stands for a block completion and carries the completed item. */
public interface hsijzd {
    hsiiod getEvent();
}
