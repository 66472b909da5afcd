package app.model3;

import androidx.cardview.hsiiod;

import app.browser.AdEventListener;

/**
 * Takes the status items of one start of a task; each take/can call is given one item.
 */
public interface StatusItemHandler {
    AdEventListener getAdListener();

    hsiiod errorItemOf(Throwable cause);

    boolean canShow(hsiiod item);

    boolean takeItem(hsiiod item);

    boolean canClick(hsiiod item);

    boolean canClose(hsiiod item);
}
