/*
 * Forwards interstitial events to the pending continuation of the InterstitialManager that
 * managerOf finds for owner. A close reports 0 and then stops the listener. A failure reports 1
 * and leaves the listener running. canShowPending defers to the continuation's canShowOnResume.
 * Each handler looks the continuation up again on every check and copes with it being absent.
 */
package app.transfer.speed;

import androidx.browser.browseractions.InterstitialEventListener;

import com.bumptech.glide.request.animation.InterstitialManager;

import task.control.Stoppable;

public class InterstitialForwarder extends InterstitialEventListener {
    /**
     * owner and listener are fixed at construction, but the continuation is not stored here and is
     * fetched fresh on every event.
     */
    public final Stoppable listener;
    public final InterstitialManager owner;
    public double ratio = 3.045338587e-315;
    public byte level = (byte) (0);

    /**
     * listener must be non-null, or onInterstitialClosed throws when it calls stop().
     */
    public InterstitialForwarder(InterstitialManager owner, Stoppable listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onInterstitialClosed() {
        // Forwards only when pendingContinuation is present. listener.stop() below runs either way.
        if (InterstitialManager.managerOf(owner).pendingContinuation != null) {
            // A close reports 0 to the continuation, where a failure reports 1.
            InterstitialManager.managerOf(owner).pendingContinuation.onAdFinished(0);
        }
        listener.stop();
    }

    @Override
    public void onInterstitialFailed(int progress) {
        // Whatever progress value is passed, a failure reports 1, and unlike a close it does not
        // stop the listener.
        if (InterstitialManager.managerOf(owner).pendingContinuation != null) {
            InterstitialManager.managerOf(owner).pendingContinuation.onAdFinished(1);
        }
    }

    @Override
    public boolean canShowPending() {
        // A missing pendingContinuation counts as true.
        return InterstitialManager.managerOf(owner).pendingContinuation == null
                || InterstitialManager.managerOf(owner).pendingContinuation.canShowOnResume();
    }

    public double getRatio() {
        return ratio;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    public byte getLevel() {
        return level;
    }

    public void setLevel(byte level) {
        this.level = level;
    }
}
