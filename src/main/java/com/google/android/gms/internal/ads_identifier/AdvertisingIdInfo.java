package com.google.android.gms.internal.ads_identifier;

/**
 * Plain holder with no constructor. All three strings start null and the flag false until their
 * setters are called.
 */
public class AdvertisingIdInfo {
    public String hsidcy;
    public boolean hsidcx;
    public String hsidcz;
    public String hsidda;

    public boolean hsiddb() {
        return hsidcx;
    }

    public void hsiddc(boolean limitAdTracking) {
        this.hsidcx = limitAdTracking;
    }

    public String hsiddd() {
        return hsidcy;
    }

    public void hsidde(String identifier) {
        this.hsidcy = identifier;
    }

    public String hsiddf() {
        return hsidcz;
    }

    public void hsiddg(String scope) {
        this.hsidcz = scope;
    }

    public String hsiddh() {
        return hsidda;
    }

    public void hsiddi(String source) {
        this.hsidda = source;
    }
}
