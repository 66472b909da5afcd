package com.bumptech.glide.request.animation;

import android.app.Activity;

import androidx.core.view.inputmethod.AfterAdAction;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.measurement.internal.AdNetwork;

import app.model.CounterState;
import app.requests.InterstitialController;
import app.transfer.speed.InterstitialForwarder;

/**
 * The interstitial shown before some navigations: one InterstitialController per network (AdMob first,
 * then Audience Network). showIfReady shows a loaded ad when the interval allows; pendingContinuation, the caller's
 * continuation, then opens the screen once the ad closes (InterstitialForwarder).
 */
public class InterstitialManager {
    public final InterstitialController[] networkControllers;
    public AfterAdAction pendingContinuation;

    public static void initAdNetworks(Activity activity, String appId) {
        MobileAds.initialize(activity, appId);
        AudienceNetworkAds.initialize(activity);
    }

    /**
     * Minimum time between two interstitials, in seconds.
     */
    public static void setMinIntervalSeconds(int seconds) {
        InterstitialController.setIntervalSeconds(seconds);
    }

    public static InterstitialManager managerOf(InterstitialManager owner) {
        return owner;
    }

    /**
     * state.isBusy() puts a short progress dialog before each show; state.isReusable() starts
     * loading both ads at once.
     */
    public InterstitialManager(Activity activity, String admobUnit, String facebookUnit, CounterState state) {
        networkControllers = new InterstitialController[]{
                new InterstitialController(activity, AdNetwork.hsinrc, admobUnit, state.isBusy()),
                new InterstitialController(activity, AdNetwork.hsinrr, facebookUnit, state.isBusy())};
        for (InterstitialController controller : networkControllers) {
            controller.setCallback(new InterstitialForwarder(this, controller));
            if (state.isReusable()) {
                controller.stop();
            }
        }
    }

    /**
     * Returns true when an ad is being shown, and callback.onAdFinished then runs after it; false when
     * none is loaded or the interval since the last show on any network has not passed, and the
     * caller goes on at once. The first loaded network shows; one not loaded starts loading.
     */
    public boolean showIfReady(boolean show, AfterAdAction callback) {
        if (!show) {
            return false;
        }
        for (InterstitialController controller : networkControllers) {
            if (!controller.isIntervalElapsed()) {
                return false;
            }
        }
        for (InterstitialController controller : networkControllers) {
            if (controller.isReady() && controller.isEnabled()) {
                pendingContinuation = callback;
                return true;
            }
            controller.stop();
        }
        return false;
    }

    public void destroyControllers() {
        for (InterstitialController controller : networkControllers) {
            controller.onStop();
            controller.destroy();
        }
    }

    public void pauseAds() {
        for (InterstitialController controller : networkControllers) {
            controller.onPause();
        }
    }

    public void resumeAds() {
        for (InterstitialController controller : networkControllers) {
            controller.onResume();
        }
    }
}
