/*
 * Relays interstitial events to the callback held by an InterstitialController, and applies the
 * controller's own bookkeeping. On failure it dismisses the controller's dialog if one is showing,
 * and it stops and drops the controller's handler. On load it starts the controller's timer, but
 * only when no handler exists. All controller state is read and written through
 * InterstitialController's static accessors, so this listener keeps only the controller reference.
 */
package androidx.core.view.animation;

import android.util.Log;

import androidx.browser.browseractions.InterstitialEventListener;

import com.bumptech.glide.module.MiscUtils;

import app.requests.InterstitialController;

import app.strings.StringTable;

/**
 * Passes each callback on to the InterstitialController's callback. Each call checks for null first, so with
 * no delegate the forwarding is skipped.
 */
public class DefaultRequestCallback extends InterstitialEventListener {

    /**
     * Set once in the constructor. Every event reads the controller's current callback, dialog and
     * handler through it, so changes made on the controller take effect on the next event.
     */
    public final InterstitialController requestController;

    public int hsintg = 0;
    public int hsinth = 0;
    public double hsinti = 0.0d;

    public DefaultRequestCallback(InterstitialController owner) {
        super();
        this.requestController = owner;
        // These three fields get fixed values here and are used only by the accessor pairs at the
        // bottom of the class.
        this.hsintg = 1059528315;
        this.hsinth = 1516859194;
        this.hsinti = 3.458402684E-315d;
    }

    @Override
    public void onInterstitialClosed() {
        // Every log line in this class uses table entry 214 as its tag.
        if (MiscUtils.debugLogging)
            Log.d(StringTable.decryptTableEntry(214), InterstitialController.typeOf(requestController) + StringTable.decryptTableEntry(145) + InterstitialController.nameOf(requestController) + StringTable.decryptTableEntry(100));
        // Closing only logs and forwards. The dialog and handler are touched only on the failure
        // path.
        if (InterstitialController.callbackOf(requestController) != null)
            InterstitialController.callbackOf(requestController).onInterstitialClosed();
    }


    @Override
    public void onInterstitialFailed(int slowOperationCount) {

        // hasDialogOf is checked before dialogOf is read. Any exception from isShowing or dismiss
        // is swallowed, so the failure is still logged and forwarded.
        if (InterstitialController.hasDialogOf(requestController)) {
            try {
                if (InterstitialController.dialogOf(requestController).isShowing()) {
                    InterstitialController.dialogOf(requestController).dismiss();
                }
            } catch (Exception ignore) {
            }
        }

        // Dropping the handler matters because onInterstitialLoaded starts a new timer only when the handler is
        // null.
        if (InterstitialController.handlerOf(requestController) != null) {
            // removeMessages(0) removes only pending messages whose what value is 0, and it does
            // so before the handler reference is cleared.
            InterstitialController.handlerOf(requestController).removeMessages(0);
            InterstitialController.setHandler(requestController, null);
        }

        // This log is always written, unlike the others, which depend on MiscUtils.debugLogging.
        Log.d(StringTable.decryptTableEntry(214), InterstitialController.typeOf(requestController) + StringTable.decryptTableEntry(37) + InterstitialController.nameOf(requestController) + StringTable.decryptTableEntry(357) + slowOperationCount);

        // The count received is forwarded unchanged.
        if (InterstitialController.callbackOf(requestController) != null)
            InterstitialController.callbackOf(requestController).onInterstitialFailed(slowOperationCount);
    }


    @Override
    public void onInterstitialLoaded() {
        if (MiscUtils.debugLogging)
            Log.d(StringTable.decryptTableEntry(214), InterstitialController.typeOf(requestController) + StringTable.decryptTableEntry(37) + InterstitialController.nameOf(requestController) + StringTable.decryptTableEntry(280));
        // The callback hears of the load before the timer starts. Because the timer starts only
        // when no handler exists, a second load while one is active starts no second timer.
        if (InterstitialController.callbackOf(requestController) != null)
            InterstitialController.callbackOf(requestController).onInterstitialLoaded();
        if (InterstitialController.handlerOf(requestController) == null)
            InterstitialController.startTimer(requestController);
    }


    @Override
    public void onInterstitialOpened() {
        // Unlike the other log lines, this one holds only a fixed table entry, without the
        // controller's type or name.
        if (MiscUtils.debugLogging)
            Log.d(StringTable.decryptTableEntry(214), StringTable.decryptTableEntry(328));
        if (InterstitialController.callbackOf(requestController) != null)
            InterstitialController.callbackOf(requestController).onInterstitialOpened();
    }


    @Override
    public void onInterstitialClicked() {
        // Clicks are forwarded without any logging.
        if (InterstitialController.callbackOf(requestController) != null)
            InterstitialController.callbackOf(requestController).onInterstitialClicked();
    }


    @Override
    public boolean canShowPending() {
        // With no callback the answer defaults to true, so a pending show is allowed.
        return InterstitialController.callbackOf(requestController) != null ? InterstitialController.callbackOf(requestController).canShowPending() : true;
    }

	public int hsintk() {
		return hsintg;
	}

	public void hsintl(int counter) {
		this.hsintg = counter;
	}

	public int hsintm() {
		return hsinth;
	}

	public void hsintn(int limit) {
		this.hsinth = limit;
	}

	public double hsinto() {
		return hsinti;
	}

	public void hsintp(double scale) {
		this.hsinti = scale;
	}
}
