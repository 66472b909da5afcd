package app.model3;

import androidx.cardview.StatusSnapshot;

import app.browser.TaskMessenger;

/**
 * Takes the status items of one start of a task; each take/can call is given one item.
 */
public interface StatusSnapshotHandler {
    TaskMessenger getMessenger();

    StatusSnapshot errorItemOf(Throwable cause);

    boolean canShow(StatusSnapshot item);

    boolean takeItem(StatusSnapshot item);

    boolean canClick(StatusSnapshot item);

    boolean canClose(StatusSnapshot item);
}
