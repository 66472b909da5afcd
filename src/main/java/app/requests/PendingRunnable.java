/*
 * Finishes a deferred interstitial show for one InterstitialController, working only through the
 * controller's static accessors.
 */
package app.requests;

import app.strings.StringTable;

/**
 * Runnable handed to MiscUtils.postDelayedOnMain by InterstitialController.release to finish a deferred release.
 */
public class PendingRunnable implements Runnable {

    public final InterstitialController owner;
    public int counter;
    public String label;
    public String text;

    public PendingRunnable(InterstitialController owner) {
        this.owner = owner;
        this.counter = 1057480535;
        this.label = StringTable.decryptTableEntry(1309);
        this.text = StringTable.decryptTableEntry(1310);
    }

    @Override
    public void run() {
        // Clears the owner's handler first because the timer has already fired, so onPause and
        // onStop find nothing to cancel. runPending then shows only if its conditions still hold.
        InterstitialController.setHandler(this.owner, null);
        InterstitialController.runPendingOf(this.owner);
    }

    public int getCounter() {
        return counter;
    }

    public void setCounter(int counter) {
        this.counter = counter;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
