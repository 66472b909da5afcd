package com.google.android.gms.ads.formats;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.jeremyfeinstein.BaseScreenActivity;

/**
 * The base screen's connectivity receiver: when the network goes away the screen reports its error
 * (BaseScreenActivity.onError), and when it is back the screen releases it (releaseTracker).
 */
public class ConnectivityReceiver extends BroadcastReceiver {
    public final BaseScreenActivity receiverScreen;

    public ConnectivityReceiver(BaseScreenActivity activity) {
        this.receiverScreen = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            receiverScreen.releaseTracker();
        } else {
            receiverScreen.onError();
        }
    }
}
