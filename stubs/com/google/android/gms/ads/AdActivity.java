// Stand-in for Google Mobile Ads 19.x com.google.android.gms.ads.AdActivity (no network; see
// the README): the interstitial placeholder screen, a solid box naming the unit id; a tap or
// Back closes it, and the ad's listener then hears onAdClosed.
package com.google.android.gms.ads;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class AdActivity extends Activity {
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
        box.setText(ad != null ? ad.getAdUnitId() : null);
        box.setOnClickListener(v -> finish());
        setContentView(box);
        if (ad != null && ad.getAdListener() != null) {
            ad.getAdListener().onAdOpened();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing() && ad != null && ad.getAdListener() != null) {
            ad.getAdListener().onAdClosed();
        }
    }
}
