/*
 * Status item with code 4 that wraps another status item and reuses its snapshot id; getEvent
 * returns the wrapped item.
 */
package androidx.swiperefreshlayout;

import androidx.cardview.StatusSnapshot;
import androidx.drawerlayout.widget.BlockCompletion;

/** Block-complete item (status 4) wrapping the completed item that follows it. */
public class BlockCompleteSnapshot extends StatusSnapshot implements BlockCompletion {
    public final StatusSnapshot completedSnapshot;

    public BlockCompleteSnapshot(StatusSnapshot completed) {
        // The id is read from the wrapped item, so a null argument throws here.
        super(completed.getSnapshotId());
        completedSnapshot = completed;
    }

    @Override
    public StatusSnapshot getEvent() {
        return completedSnapshot;
    }

    @Override
    public byte getStatusCode() {
        return 4;
    }
}
