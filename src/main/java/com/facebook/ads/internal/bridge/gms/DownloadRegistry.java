package com.facebook.ads.internal.bridge.gms;

import android.text.TextUtils;
import android.util.SparseArray;

import androidx.constraintlayout.solver.widgets.hsicsr;
import androidx.legacy.v4.hsicqw;

import com.google.android.finsky.hsibpo;
import com.google.android.gms.actions.hsicqx;
import com.google.android.gms.ads.mediation.customevent.hsicwv;
import com.google.android.gms.ads.rewarded.hsicyv;
import com.google.android.gms.ads.search.hsicsu;
import com.google.android.gms.dynamite.descriptors.com.google.hsicww;

import app.ui.DownloadManagerHolder;

import app.strings.StringTable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps hsicqw sessions by id, the hsicsu entries loaded from an hsicyv store and the
 * listener registered with hsicsr.
 */
 
public class DownloadRegistry {

    /** The sessions, keyed by id. */
    public SparseArray hsicyy;
    
    /** The store the entries come from. */
    public hsicyv hsicyu;
    
    /** All loaded entries. */
    public List hsicyx;
    
    /** The registered listener, or null. */
    public hsicww hsicyw;
    
    public char hsicyp;
    
    public String hsicyq;
    
    public String hsicyr;
    
    public int hsicys;
    
    public byte hsicyt;
    
    public DownloadRegistry() {
        hsicyy = new SparseArray();
        hsicyu = new hsicyv();
        // Entries are loaded once here; entries created later are added by hsiczt.
        hsicyx = hsicyu.hsicyz();
        hsicyp = 'b';
        hsicyq = StringTable.decryptTableEntry(755);
        hsicyr = StringTable.decryptTableEntry(756);
        hsicys = 1246685532;
        hsicyt = 0;
    }
    
    /** Obtains the shared instance of this object. **/
    public static DownloadRegistry hsicre() {
        return DownloadManagerHolder.getDefault();
    }
    
    /**
    * Adds a session to the map, using its hsicra() id as the key.
    */
    public void hsictd(hsicqw session) {
        // An existing session with the same id is replaced.
        hsicyy.put(session.hsicra(), session);
    }

    /**
     * Removes a session from the map.
     */
    public void hsicrf(int id) {
        hsicyy.remove(id);
    }

    /**
     * Sets the action to be associated with the session, if the session exists.
     */
    public void hsicte(int id, hsicqx action) {
        hsicqw session = (hsicqw) hsicyy.get(id);
        if (session == null) {
            return;
        }
        session.hsidap(action);
    }

    /**
     * Removes all sessions from the map.
     */
    public void hsidao() {
        hsicyy.clear();
    }

    /**
     * Gets a session by id, or null if not found.
     */
    public hsicqw hsicvq(int id) {
        return (hsicqw) hsicyy.get(id, null);
    }

    /**
     * Gets all sessions.
     */
    public List hsicvw() {
        // Builds a new list on each call, in ascending id order; changing it does not change the
        // sessions held here.
        List list = new ArrayList();
        for (int i = 0; i < hsicyy.size(); i++) {
            list.add(hsicyy.valueAt(i));
        }
        return list;
    }

    /**
     * Registers a new listener with hsicsr.
     */
    public void hsiczm(WeakReference client) {
        // Removes the previous listener first.
        if (hsicyw != null) {
            // The previous listener is unregistered before it is replaced, so only the newest one
            // stays registered by this object.
            hsicsr.hsicss().hsiczn(hsicyw);
        }
        hsicyw = new hsicwv(this, client);
        hsicsr.hsicss().hsiczo(hsicyw);
    }

    /**
     * Unregisters the registered listener.
     */
    public void hsiczp() {
        hsicsr.hsicss().hsiczn(hsicyw);
        // Cleared so a later hsiczm does not unregister the same listener a second time.
        hsicyw = null;
    }

    /** Refreshes and registers a listener, unless hsicsr already reports a registration. */
    public void hsidam(WeakReference client) {
        // Refresh and registration happen only while hsidal() is false; otherwise the call does
        // nothing.
        if (!hsicsr.hsicss().hsidal()) {
            hsicsr.hsicss().hsidak();
            hsiczm(client);
        }
    }

    /** Unregisters the listener and removes all sessions. */
    public void hsidan() {
        hsiczp();
        hsidao();
    }

    /** Tests whether hsicsr reports a registration. */
    public boolean hsicvl() {
        return hsicsr.hsicss().hsidal();
    }

    /** Gets the entry at the specified index. */
    public hsicsu hsidad(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to hsidah() - 1.
        return (hsicsu) hsicyx.get(index);
    }

    /** Gets the entry with the specified id, or null if not found. */
    public hsicsu hsiczv(int id) {
        // Linear scan; the first entry with a matching id wins.
        Iterator iterator = hsicyx.iterator();
        while (iterator.hasNext()) {
            hsicsu currentAd = (hsicsu) iterator.next();
            if (currentAd.hsicvb() == id) {
                return currentAd;
            }
        }
        return null;
    }

    /** Refreshes the session. */
    public void hsidaj() {
        hsicsr.hsicss().hsidak();
    }

    /** Returns the status reported by hsicsr. */
    public int hsicvc(int id, String value) {
        return hsicsr.hsicss().hsidag(id, value);
    }

    /** Returns the hsidai() time reported by hsicsr. */
    public long hsicvp(int id) {
        return hsicsr.hsicss().hsidai(id);
    }

    /** Returns the hsidaf() time reported by hsicsr. */
    public long hsicvo(int id) {
        return hsicsr.hsicss().hsidaf(id);
    }

    /** Gets the number of entries. */
    public int hsidah() {
        return hsicyx.size();
    }

    /** Gets all the entries. */
    public List hsicuz() {
        // Returns the held list itself, so changes made by the caller affect this object.
        return hsicyx;
    }

    /** Finds and returns an existing entry or creates a new one. */
    public hsicsu hsiczq(String key) {
        // The value is the hashed key; an empty key gives a null value, so hsiczt returns null.
        return hsiczs(key, hsiczr(key));
    }

    /** Finds an existing entry or creates a new one. */
    public hsicsu hsiczs(String key, String value) {
        return hsiczt(key, value, null);
    }

    /**
     * Finds an existing entry or creates a new one and adds it to the list of all entries.
     * Returns null if the key or the value is empty.
     */
    public hsicsu hsiczt(String key, String value, String text) {
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return null;
        }

        // The id depends only on key and value, so an existing entry is returned even when text
        // differs.
        hsicsu ad = hsiczv(EngineUtils.hsiczu(key, value));
        
        /* Return the existing entry, else create one. */
        if (ad != null) {
            return ad;
        }
        ad = hsicyu.hsiczw(key, value, text);
        // The store may return null; only created entries are added to the list.
        if (ad != null) {
            hsicyx.add(ad);
        }
        return ad;
    }

    /** Removes the entry from the list and from the store. */
    public void hsidab(hsicsu ad) {
        // The entry leaves the list first, then the store.
        hsicyx.remove(ad);
        hsicyu.hsidac(ad);
    }

    /** Builds a key from the record, or returns null if its hsibre() is empty. */
    public String hsiczx(hsibpo subscription) {
        String identifier = subscription.hsibre();
        if (TextUtils.isEmpty(identifier)) {
            return null;
        }
        // hsibre() is only checked for emptiness; the key is built from hsibrf() and hsibrj() with
        // a separator between them.
        String adKey = subscription.hsibrf() + StringTable.decryptTableEntry(145) + subscription.hsibrj();
        return EngineUtils.hsiczz(hsiczy(), adKey);
    }

    /** Hashes a key, or returns null if it is empty. */
    public String hsiczr(String adKey) {
        if (TextUtils.isEmpty(adKey)) {
            return null;
        }
        return EngineUtils.hsidaa(adKey);
    }

    /** Gets the value used by hsiczx. */
    public String hsiczy() {
        return EngineUtils.hsidae();
    }

    /** Tests whether the code is -3. */
    public boolean hsicvd(int code) {
        return code == -3;
    }
    
    public char hsiczc() {
        return hsicyp;
    }
    
    public void hsiczd(char type) {
        this.hsicyp = type;
    }
    
    public String hsicze() {
        return hsicyq;
    }
    
    public void hsiczf(String value) {
        this.hsicyq = value;
    }
    
    public String hsiczg() {
        return hsicyr;
    }
    
    public void hsiczh(String value) {
        this.hsicyr = value;
    }
    
    public int hsiczi() {
        return hsicys;
    }
    
    public void hsiczj(int code) {
        this.hsicys = code;
    }
    
    public byte hsiczk() {
        return hsicyt;
    }
    
    public void hsiczl(byte flags) {
        this.hsicyt = flags;
    }
}
