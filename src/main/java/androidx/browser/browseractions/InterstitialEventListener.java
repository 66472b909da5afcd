package androidx.browser.browseractions;

/**
 * Interstitial event listener: closed (hsinim), failed (hsinin), loaded (hsinip), opened (hsinil),
 * clicked (hsinio). Each defaults to doing nothing; hsinnj says whether a pending show may go on.
 */
public abstract class InterstitialEventListener {

    public void hsinim() {
    }

    public void hsinin(int code) {
    }

    public void hsinip() {
    }

    public void hsinil() {
    }

    public void hsinio() {
    }

    public boolean hsinnj() {
        return true;
    }
}
