package androidx.core.view.animation;

import android.util.Log;

import androidx.browser.browseractions.InterstitialEventListener;

import com.bumptech.glide.module.MiscUtils;

import app.requests.InterstitialController;

import app.strings.StringTable;

/**
 * Passes each callback on to HostController's delegate. Each call checks for null first, so with
 * no delegate the forwarding is skipped.
 */
public class DefaultRequestCallback extends InterstitialEventListener {

    public final InterstitialController hsintj;

    public int hsintg = 0;
    public int hsinth = 0;
    public double hsinti = 0.0d;

    public DefaultRequestCallback(InterstitialController owner) {
        super();
        this.hsintj = owner;
        this.hsintg = 1059528315;
        this.hsinth = 1516859194;
        this.hsinti = 3.458402684E-315d;
    }

    @Override
    public void hsinim() {
        if (MiscUtils.debugLogging)
            Log.d(StringTable.decryptTableEntry(214), InterstitialController.typeOf(hsintj) + StringTable.decryptTableEntry(145) + InterstitialController.nameOf(hsintj) + StringTable.decryptTableEntry(100));
        if (InterstitialController.callbackOf(hsintj) != null)
            InterstitialController.callbackOf(hsintj).hsinim();
    }


    @Override
    public void hsinin(int slowOperationCount) {

        // Errors from dismissing are ignored so that the handler cleanup and the delegate call
        // below still run.
        if (InterstitialController.hasDialogOf(hsintj)) {
            try {
                if (InterstitialController.dialogOf(hsintj).isShowing()) {
                    InterstitialController.dialogOf(hsintj).dismiss();
                }
            } catch (Exception ignore) {
            }
        }

        // Dropping the handler matters because hsinip starts a new timer only when the handler is
        // null.
        if (InterstitialController.handlerOf(hsintj) != null) {
            InterstitialController.handlerOf(hsintj).removeMessages(0);
            InterstitialController.setHandler(hsintj, null);
        }

        // This log is always written, unlike the others, which depend on MiscUtils.debugLogging.
        Log.d(StringTable.decryptTableEntry(214), InterstitialController.typeOf(hsintj) + StringTable.decryptTableEntry(37) + InterstitialController.nameOf(hsintj) + StringTable.decryptTableEntry(357) + slowOperationCount);

        if (InterstitialController.callbackOf(hsintj) != null)
            InterstitialController.callbackOf(hsintj).hsinin(slowOperationCount);
    }


    @Override
    public void hsinip() {
        if (MiscUtils.debugLogging)
            Log.d(StringTable.decryptTableEntry(214), InterstitialController.typeOf(hsintj) + StringTable.decryptTableEntry(37) + InterstitialController.nameOf(hsintj) + StringTable.decryptTableEntry(280));
        if (InterstitialController.callbackOf(hsintj) != null)
            InterstitialController.callbackOf(hsintj).hsinip();
        // The timer starts only if none is running, so repeated calls don't start a second one.
        if (InterstitialController.handlerOf(hsintj) == null)
            InterstitialController.startTimer(hsintj);
    }


    @Override
    public void hsinil() {
        if (MiscUtils.debugLogging)
            Log.d(StringTable.decryptTableEntry(214), StringTable.decryptTableEntry(328));
        if (InterstitialController.callbackOf(hsintj) != null)
            InterstitialController.callbackOf(hsintj).hsinil();
    }


    @Override
    public void hsinio() {
        if (InterstitialController.callbackOf(hsintj) != null)
            InterstitialController.callbackOf(hsintj).hsinio();
    }


    @Override
    public boolean hsinnj() {
        // With no delegate the answer defaults to true.
        return InterstitialController.callbackOf(hsintj) != null ? InterstitialController.callbackOf(hsintj).hsinnj() : true;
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
