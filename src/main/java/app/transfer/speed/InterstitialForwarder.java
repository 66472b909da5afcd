package app.transfer.speed;

import androidx.browser.browseractions.InterstitialEventListener;

import com.bumptech.glide.request.animation.InterstitialManager;

import task.control.Stoppable;

public class InterstitialForwarder extends InterstitialEventListener {
    public final Stoppable listener;
    public final InterstitialManager owner;
    public double ratio = 3.045338587e-315;
    public byte level = (byte) (0);

    /**
     * listener must be non-null, or hsinim throws when it calls stop().
     */
    public InterstitialForwarder(InterstitialManager owner, Stoppable listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void hsinim() {
        // Forwards only when pendingContinuation is present. listener.stop() below runs either way.
        if (InterstitialManager.managerOf(owner).pendingContinuation != null) {
            InterstitialManager.managerOf(owner).pendingContinuation.hsiccy(0);
        }
        listener.stop();
    }

    @Override
    public void hsinin(int progress) {
        if (InterstitialManager.managerOf(owner).pendingContinuation != null) {
            // The progress argument is not used; only 1 is passed on.
            InterstitialManager.managerOf(owner).pendingContinuation.hsiccy(1);
        }
    }

    @Override
    public boolean hsinnj() {
        // A missing pendingContinuation counts as true.
        return InterstitialManager.managerOf(owner).pendingContinuation == null
                || InterstitialManager.managerOf(owner).pendingContinuation.hsinnk();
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
