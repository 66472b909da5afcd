/*
 * Gates showing an interstitial by a minimum interval per network type, and defers the show when
 * the delegate is not ready or a progress dialog is used. isEnabled checks the interval and calls
 * release. release either shows at once through the lazily built delegate or sets pending, leaving
 * PendingRunnable to call runPending about 3 s later. intervalMillis and lastRuns are static, so
 * throttling spans all controllers of the same AdNetwork type. The lifecycle callbacks decide
 * whether a pending show is retried, blocked or dropped.
 */
package app.requests;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import androidx.browser.browseractions.InterstitialEventListener;
import androidx.core.view.animation.DefaultRequestCallback;

import com.bumptech.glide.module.MiscUtils;
import com.google.android.AudienceNetworkInterstitial;
import com.google.android.gms.measurement.internal.AdNetwork;
import com.google.android.material.navigation.AdMobInterstitial;

import app.callbacks2.Interstitial;
import app.util.Strings;

import app.strings.StringTable;

import java.util.HashMap;

/**
 * Throttles showing (release) the interstitial of one network, built lazily by type, optionally
 * behind a non-cancelable progress dialog. It follows the host lifecycle through onResume,
 * onPause and onStop.
 */
public class InterstitialController implements Interstitial {

    public static final String DEFAULT_TAG = null;
    /**
     * Shared by all instances; a value of 0 turns throttling off.
     */
    public static long intervalMillis;
    /**
     * Starts at -1, which is neither paused nor stopped, so runPending can show before any
     * lifecycle call.
     */
    public int state = -1;
    /**
     * Static map from AdNetwork type to the last show time in ms. It is created on the first
     * recordRun with capacity 2.
     */
    public static HashMap lastRuns;
    public Context context;
    public String name;
    public AdNetwork type;
    public Interstitial delegate;
    /**
     * Stored for collaborators reached through callbackOf. It is not passed to the delegate, which
     * receives defaultCallback instead.
     */
    public InterstitialEventListener callback;
    /**
     * Set when release cannot show at once. It is cleared by runPending and by onStop.
     */
    public boolean pending;
    public ProgressDialog dialog;
    /**
     * Handle returned by MiscUtils.postDelayedOnMain for the 3 s timer; null when no timer is
     * tracked.
     */
    public Handler handler;
    public InterstitialEventListener defaultCallback;
    public static final int STATE_RESUMED = 0;
    public static final int STATE_PAUSED = 1;
    public static final int STATE_STOPPED = 2;

    public String tag;
    public boolean enabled2;
    public long durationMillis;
    public int retryCount;
    public byte mode;

    // Static accessors used by PendingRunnable and other collaborators.
    public static Handler setHandler(InterstitialController owner, Handler handler) {
        owner.handler = handler;
        return handler;
    }

    public static void runPendingOf(InterstitialController owner) {
        owner.runPending();
    }

    public static InterstitialEventListener callbackOf(InterstitialController owner) {
        return owner.callback;
    }

    public static AdNetwork typeOf(InterstitialController owner) {
        return owner.type;
    }

    public static String nameOf(InterstitialController owner) {
        return owner.name;
    }

    public static boolean hasDialogOf(InterstitialController owner) {
        return owner.hasDialog();
    }

    public static ProgressDialog dialogOf(InterstitialController owner) {
        return owner.dialog;
    }

    public static Handler handlerOf(InterstitialController owner) {
        return owner.handler;
    }

    /**
     * Starts the 3 s timer after which PendingRunnable runs a pending release.
     */
    public static void startTimer(InterstitialController owner) {
        owner.handler = MiscUtils.postDelayedOnMain(3000L, new PendingRunnable(owner));
    }

    public static void setIntervalSeconds(int seconds) {
        // The multiplication is done in long, so 30 gives 30000 and large int inputs do not
        // overflow.
        InterstitialController.intervalMillis = seconds * 1000L;
    }

    public InterstitialController(Activity activity, AdNetwork type, String name, boolean showProgress) {
        this.context = activity;
        this.type = type;
        this.name = name;
        // The dialog cannot be cancelled by the user, so it stays up until runPending, onPause or
        // onStop dismisses it.
        if (showProgress) {
            this.dialog = new ProgressDialog(activity);
            this.dialog.setMessage(this.context.getString(Strings.progress_message));
            this.dialog.setCancelable(false);
            this.dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        tag = StringTable.decryptTableEntry(1312);
        enabled2 = true;
        durationMillis = 2085756669L;
        retryCount = 1852548160;
        mode = 0;
    }

    public AdNetwork getType() {
        return type;
    }

    public InterstitialController(Activity activity, AdNetwork type, String name) {
        // Calls the four-argument constructor without a dialog, then overwrites the five extra
        // fields with its own values.
        this(activity, type, name, false);
        tag = StringTable.decryptTableEntry(1311);
        enabled2 = true;
        durationMillis = 351439605L;
        retryCount = 1271117652;
        mode = 0;
    }

    public boolean isIntervalElapsed() {
        // Example: with an interval of 30000, a last run at 100000 and now at 120000, the gap is
        // 20000 < 30000, so the result is false. A type that has never run has a last run of 0 and
        // passes.
        return InterstitialController.intervalMillis == 0L || System.currentTimeMillis() - this.getLastRun() >= InterstitialController.intervalMillis;
    }

    public void recordRun() {
        if (lastRuns == null) {
            lastRuns = new HashMap(2);
        }
        // Keyed by type, not by instance, so two controllers for the same network share one
        // timestamp.
        lastRuns.put(this.getType(), System.currentTimeMillis());
    }

    public long getLastRun() {
        return (lastRuns != null && lastRuns.containsKey(getType())) ? ((Long) lastRuns.get(getType())).longValue() : 0L;
    }

    /**
     * Built once per instance, and again after destroy. type must be AdNetwork.hsinrc or
     * AdNetwork.hsinrr; otherwise delegate stays null and setCallback throws NullPointerException.
     */
    public Interstitial getDelegate() {
        if (this.delegate == null) {
            if (AdNetwork.hsinrc == type) {
                this.delegate = new AdMobInterstitial(this.context, this.name);
            } else if (AdNetwork.hsinrr == type) {
                this.delegate = new AudienceNetworkInterstitial(this.context, this.name);
            }
            // Runs only when the delegate is first built. The delegate reports to defaultCallback,
            // which holds this controller.
            this.delegate.setCallback(this.getDefaultCallback());
        }
        return this.delegate;
    }

    public boolean hasDialog() {
        return this.dialog != null;
    }

    @Override
    public boolean isEnabled() {
        // Returns true whenever the interval has elapsed, even if release only defers the show.
        if (!this.isIntervalElapsed()) {
            return false;
        }
        this.release();
        return true;
    }

    @Override
    public void release() {
        if (this.hasDialog()) {
            // A showing dialog means a release is already waiting, so a second call returns
            // without posting another timer.
            if (this.dialog.isShowing()) {
                return;
            }
            this.dialog.show();
            this.handler = MiscUtils.postDelayedOnMain(3000L, new PendingRunnable(this));
        }
        // While buffering, pending stays set so runPending or onResume can show later.
        if (this.getDelegate().isBuffering()) {
            this.pending = true;
            return;
        }
        // Not ready and not buffering: mark the show pending and call stop, which reaches the
        // delegate's stop.
        if (!this.getDelegate().isReady()) {
            this.pending = true;
            this.stop();
            return;
        }
        // With a dialog, the show waits for the 3 s timer. Without one, it shows now and records
        // the time for throttling.
        if (this.hasDialog()) {
            this.pending = true;
        } else {
            if (MiscUtils.debugLogging) {
                String message = StringTable.decryptTableEntry(130) + this.type + StringTable.decryptTableEntry(145) + this.name;
                Log.d(StringTable.decryptTableEntry(214), message);
            }
            this.recordRun();
            this.getDelegate().release();
        }
    }

    public void runPending() {
        // All four conditions must hold; otherwise nothing happens and pending keeps its value.
        // Any exception from dismiss is swallowed so it cannot stop the show.
        if (this.getDelegate().isReady() && this.pending && this.state != STATE_PAUSED && this.state != STATE_STOPPED) {
            if (this.hasDialog()) {
                try {
                    this.dialog.dismiss();
                } catch (Exception e) { }
            }
            // pending is cleared before the show so a later onResume does not show again.
            this.pending = false;
            this.recordRun();
            this.getDelegate().release();
        }
    }

    @Override
    public void stop() {
        // Does nothing while the delegate is buffering.
        if (this.getDelegate().isBuffering()) {
            return;
        }
        if (MiscUtils.debugLogging) {
            String message = StringTable.decryptTableEntry(5) + this.type + StringTable.decryptTableEntry(145) + this.name;
            Log.d(StringTable.decryptTableEntry(214), message);
        }
        this.getDelegate().stop();
    }

    @Override
    public void setCallback(InterstitialEventListener callback) {
        this.callback = callback;
    }

    @Override
    public void destroy() {
        // After this, the next getDelegate call builds a fresh delegate and attaches
        // defaultCallback again.
        if (this.delegate != null) {
            this.delegate.destroy();
        }
        this.delegate = null;

    }

    @Override
    public boolean isBuffering() {
        return this.getDelegate().isBuffering();
    }

    @Override
    public boolean isReady() {
        return this.getDelegate().isReady();
    }

    public InterstitialEventListener getDefaultCallback() {
        if (this.defaultCallback == null) {
            this.defaultCallback = new DefaultRequestCallback(this);
        }
        return this.defaultCallback;
    }

    public void onResume() {
        this.state = STATE_RESUMED;
        // release only sets pending after getDelegate has created defaultCallback, so
        // defaultCallback is non-null whenever pending is true here.
        if (this.pending && this.defaultCallback.canShowPending()) {
            this.release();
        }
    }

    public boolean isPending() {
        return this.pending;
    }

    public void onPause() {
        // pending survives a pause so onResume can retry. Messages with what 0 are removed from
        // the timer's handler, and the handle is dropped.
        this.state = STATE_PAUSED;
        if (this.hasDialog()) {
            try {
                if (this.dialog.isShowing()) {
                    this.dialog.dismiss();
                }
            } catch (Exception e) { }
        }
        if (this.handler != null) {
            this.handler.removeMessages(0);
            this.handler = null;
        }
    }

    public void onStop() {
        // Unlike onPause, this drops pending, so a later onResume will not show.
        this.state = STATE_STOPPED;
        if (this.pending) {
            this.pending = false;
        }
        if (this.hasDialog()) {
            try {
                if (this.dialog.isShowing()) {
                    this.dialog.dismiss();
                }
            } catch (Exception e) { }
        }
        if (this.handler != null) {
            this.handler.removeMessages(0);
            this.handler = null;
        }
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public boolean isEnabled2() {
        return enabled2;
    }

    public void setEnabled2(boolean enabled2) {
        this.enabled2 = enabled2;
    }

    public long getDurationMillis() {
        return durationMillis;
    }

    public void setDurationMillis(long durationMillis) {
        this.durationMillis = durationMillis;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public byte getMode() {
        return mode;
    }

    public void setMode(byte mode) {
        this.mode = mode;
    }
}
