package com.bumptech.glide.request.animation;

import android.app.Activity;

import androidx.core.view.inputmethod.hsiccn;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.measurement.internal.hsinqw;

import app.model.CounterState;
import app.requests.InterstitialController;
import app.transfer.speed.InterstitialForwarder;

/**
 * The interstitial shown before some navigations: one InterstitialController per network (AdMob first,
 * then Audience Network). hsidtx shows a loaded ad when the interval allows; hsinni, the caller's
 * continuation, then opens the screen once the ad closes (InterstitialForwarder).
 */
public class InterstitialManager {
    public final InterstitialController[] hsinnl;
    public hsiccn hsinni;

    public static void hsicdi(Activity activity, String appId) {
        MobileAds.initialize(activity, appId);
        AudienceNetworkAds.initialize(activity);
    }

    /**
     * Minimum time between two interstitials, in seconds.
     */
    public static void hsicdj(int seconds) {
        InterstitialController.setIntervalSeconds(seconds);
    }

    public static InterstitialManager hsinnv(InterstitialManager owner) {
        return owner;
    }

    /**
     * state.isBusy() puts a short progress dialog before each show; state.isReusable() starts
     * loading both ads at once.
     */
    public InterstitialManager(Activity activity, String admobUnit, String facebookUnit, CounterState state) {
        hsinnl = new InterstitialController[]{
                new InterstitialController(activity, hsinqw.hsinrc, admobUnit, state.isBusy()),
                new InterstitialController(activity, hsinqw.hsinrr, facebookUnit, state.isBusy())};
        for (InterstitialController controller : hsinnl) {
            controller.setCallback(new InterstitialForwarder(this, controller));
            if (state.isReusable()) {
                controller.stop();
            }
        }
    }

    /**
     * Returns true when an ad is being shown, and callback.hsiccy then runs after it; false when
     * none is loaded or the interval since the last show on any network has not passed, and the
     * caller goes on at once. The first loaded network shows; one not loaded starts loading.
     */
    public boolean hsidtx(boolean show, hsiccn callback) {
        if (!show) {
            return false;
        }
        for (InterstitialController controller : hsinnl) {
            if (!controller.isIntervalElapsed()) {
                return false;
            }
        }
        for (InterstitialController controller : hsinnl) {
            if (controller.isReady() && controller.isEnabled()) {
                hsinni = callback;
                return true;
            }
            controller.stop();
        }
        return false;
    }

    public void hsicdl() {
        for (InterstitialController controller : hsinnl) {
            controller.onStop();
            controller.destroy();
        }
    }

    public void hsicdm() {
        for (InterstitialController controller : hsinnl) {
            controller.onPause();
        }
    }

    public void hsicdn() {
        for (InterstitialController controller : hsinnl) {
            controller.onResume();
        }
    }
}
