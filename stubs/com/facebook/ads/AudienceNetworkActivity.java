// Stand-in for Facebook Audience Network 5.x com.facebook.ads.AudienceNetworkActivity (no network;
// see the README): the interstitial placeholder screen, a solid box naming the placement id; a
// tap or Back closes it, and the ad's listener then hears onInterstitialDismissed.
package com.facebook.ads;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class AudienceNetworkActivity extends Activity {
    static InterstitialAd pending;
    private InterstitialAd ad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ad = pending;
        pending = null;
        TextView box = new TextView(this);
        box.setGravity(Gravity.CENTER);
        box.setBackgroundColor(Color.LTGRAY);
        box.setText(ad != null ? ad.getPlacementId() : null);
        box.setOnClickListener(v -> finish());
        setContentView(box);
        if (ad != null && ad.getAdListener() != null) {
            ad.getAdListener().onInterstitialDisplayed(ad);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing() && ad != null && ad.getAdListener() != null) {
            ad.getAdListener().onInterstitialDismissed(ad);
        }
    }
}
