/*
 * Mutable holder for an advertising id, a flag for whether ad tracking is limited, and two strings
 * for the id's scope and source, each with an unchecked getter and setter.
 */
package com.google.android.gms.internal.ads_identifier;

public class AdvertisingIdInfo {
    public String advertisingId;
    /**
     * Starts as false, so a reader before setAdTrackingLimited sees tracking as not limited.
     */
    public boolean adTrackingLimited;
    public String idScope;
    public String idSource;

    public boolean isAdTrackingLimited() {
        return adTrackingLimited;
    }

    public void setAdTrackingLimited(boolean limitAdTracking) {
        this.adTrackingLimited = limitAdTracking;
    }

    public String getAdvertisingId() {
        return advertisingId;
    }

    public void setAdvertisingId(String identifier) {
        this.advertisingId = identifier;
    }

    public String getIdScope() {
        return idScope;
    }

    public void setIdScope(String scope) {
        this.idScope = scope;
    }

    public String getIdSource() {
        return idSource;
    }

    public void setIdSource(String source) {
        this.idSource = source;
    }
}
