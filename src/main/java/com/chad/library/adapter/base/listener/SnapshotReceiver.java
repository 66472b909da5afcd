package com.chad.library.adapter.base.listener;

import androidx.cardview.StatusSnapshot;

import com.google.ads.mediation.admob.StatusSnapshotFlow;

import app.callbacks2.RemoteStub;

/**
 * Passes each snapshot the service sends to the shared StatusSnapshotFlow instance.
 */
public class SnapshotReceiver extends RemoteStub {

    public int adWidth = 1296002016;

    public boolean adEnabled = true;

    public int adLimit = 1209584595;

    public long adInterval = 783191572;

    @Override
    public void onSnapshot(StatusSnapshot snapshot) {
        // adEnabled, adLimit and adInterval are not checked, so snapshots are passed on even when
        // adEnabled is false.
        StatusSnapshotFlow.getFlow().sendItem(snapshot);
    }

    public int getAdWidth() { return adWidth; }
    public void setAdWidth(int adWidth) { this.adWidth = adWidth; }
    public boolean isAdEnabled() { return adEnabled; }
    public void setAdEnabled(boolean adEnabled) { this.adEnabled = adEnabled; }
    public int getAdLimit() { return adLimit; }
    public void setAdLimit(int adLimit) { this.adLimit = adLimit; }
    public long getAdInterval() { return adInterval; }
    public void setAdInterval(long adInterval) { this.adInterval = adInterval; }

}
