package com.facebook.ads.internal.bridge.gms;

import android.text.TextUtils;
import android.util.SparseArray;

import androidx.constraintlayout.solver.widgets.DownloadEngine;
import androidx.legacy.v4.DownloadJob;

import com.google.android.finsky.LinkRecord;
import com.google.android.gms.actions.DownloadRowHolder;
import com.google.android.gms.ads.mediation.customevent.DownloadsConnectListener;
import com.google.android.gms.ads.rewarded.DownloadEntryStore;
import com.google.android.gms.ads.search.DownloadEntry;
import com.google.android.gms.dynamite.descriptors.com.google.ServiceConnectListener;

import app.ui.DownloadManagerHolder;

import app.strings.StringTable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps DownloadJob sessions by id, the DownloadEntry entries loaded from a DownloadEntryStore store and the
 * listener registered with DownloadEngine.
 */
 
public class DownloadRegistry {

    /** The sessions, keyed by id. */
    public SparseArray sessionsById;
    
    /** The store the entries come from. */
    public DownloadEntryStore entryStore;
    
    /** All loaded entries. */
    public List loadedEntries;
    
    /** The registered listener, or null. */
    public ServiceConnectListener connectionListener;
    
    public char entryType;
    
    public String registryTextOne;
    
    public String registryTextTwo;
    
    public int registryCode;
    
    public byte registryFlags;
    
    public DownloadRegistry() {
        sessionsById = new SparseArray();
        entryStore = new DownloadEntryStore();
        // Entries are loaded once here; entries created later are added by addEntry.
        loadedEntries = entryStore.loadEntries();
        entryType = 'b';
        registryTextOne = StringTable.decryptTableEntry(755);
        registryTextTwo = StringTable.decryptTableEntry(756);
        registryCode = 1246685532;
        registryFlags = 0;
    }
    
    /** Obtains the shared instance of this object. **/
    public static DownloadRegistry registry() {
        return DownloadManagerHolder.getDefault();
    }
    
    /**
    * Adds a session to the map, using its getTaskId() id as the key.
    */
    public void addSession(DownloadJob session) {
        // An existing session with the same id is replaced.
        sessionsById.put(session.getTaskId(), session);
    }

    /**
     * Removes a session from the map.
     */
    public void removeSession(int id) {
        sessionsById.remove(id);
    }

    /**
     * Sets the action to be associated with the session, if the session exists.
     */
    public void bindSessionAction(int id, DownloadRowHolder action) {
        DownloadJob session = (DownloadJob) sessionsById.get(id);
        if (session == null) {
            return;
        }
        session.setTaskTag(action);
    }

    /**
     * Removes all sessions from the map.
     */
    public void clearSessions() {
        sessionsById.clear();
    }

    /**
     * Gets a session by id, or null if not found.
     */
    public DownloadJob getSessionById(int id) {
        return (DownloadJob) sessionsById.get(id, null);
    }

    /**
     * Gets all sessions.
     */
    public List listSessions() {
        // Builds a new list on each call, in ascending id order; changing it does not change the
        // sessions held here.
        List list = new ArrayList();
        for (int i = 0; i < sessionsById.size(); i++) {
            list.add(sessionsById.valueAt(i));
        }
        return list;
    }

    /**
     * Registers a new listener with DownloadEngine.
     */
    public void registerConnectionListener(WeakReference client) {
        // Removes the previous listener first.
        if (connectionListener != null) {
            // The previous listener is unregistered before it is replaced, so only the newest one
            // stays registered by this object.
            DownloadEngine.getEngine().removeConnectionListener(connectionListener);
        }
        connectionListener = new DownloadsConnectListener(this, client);
        DownloadEngine.getEngine().addConnectionListener(connectionListener);
    }

    /**
     * Unregisters the registered listener.
     */
    public void unregisterConnectionListener() {
        DownloadEngine.getEngine().removeConnectionListener(connectionListener);
        // Cleared so a later registerConnectionListener does not unregister the same listener a second time.
        connectionListener = null;
    }

    /** Refreshes and registers a listener, unless DownloadEngine already reports a registration. */
    public void startConnection(WeakReference client) {
        // Refresh and registration happen only while isServiceBound() is false; otherwise the call does
        // nothing.
        if (!DownloadEngine.getEngine().isServiceBound()) {
            DownloadEngine.getEngine().bindServiceIfNeeded();
            registerConnectionListener(client);
        }
    }

    /** Unregisters the listener and removes all sessions. */
    public void releaseAll() {
        unregisterConnectionListener();
        clearSessions();
    }

    /** Tests whether DownloadEngine reports a registration. */
    public boolean isServiceConnected() {
        return DownloadEngine.getEngine().isServiceBound();
    }

    /** Gets the entry at the specified index. */
    public DownloadEntry getEntryAt(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to entryCount() - 1.
        return (DownloadEntry) loadedEntries.get(index);
    }

    /** Gets the entry with the specified id, or null if not found. */
    public DownloadEntry findEntryById(int id) {
        // Linear scan; the first entry with a matching id wins.
        Iterator iterator = loadedEntries.iterator();
        while (iterator.hasNext()) {
            DownloadEntry current = (DownloadEntry) iterator.next();
            if (current.getEntryId() == id) {
                return current;
            }
        }
        return null;
    }

    /** Binds the download service unless it is bound. */
    public void connectService() {
        DownloadEngine.getEngine().bindServiceIfNeeded();
    }

    /** Returns the status reported by DownloadEngine. */
    public int entryStatus(int id, String path) {
        return DownloadEngine.getEngine().getTaskStatus(id, path);
    }

    /** Returns the total bytes that DownloadEngine reports. */
    public long getTotalByteCount(int id) {
        return DownloadEngine.getEngine().getTaskTotal(id);
    }

    /** Returns the bytes so far that DownloadEngine reports. */
    public long getSoFarByteCount(int id) {
        return DownloadEngine.getEngine().getTaskSoFar(id);
    }

    /** Gets the number of entries. */
    public int entryCount() {
        return loadedEntries.size();
    }

    /** Gets all the entries. */
    public List getEntries() {
        // Returns the held list itself, so changes made by the caller affect this object.
        return loadedEntries;
    }

    /** Finds and returns an existing entry or creates a new one. */
    public DownloadEntry addEntry(String url) {
        // The path is named after the url's hash; an empty url gives a null path, so addEntry
        // returns null.
        return addEntry(url, defaultPathFor(url));
    }

    /** Finds an existing entry or creates a new one. */
    public DownloadEntry addEntry(String url, String path) {
        return addEntry(url, path, null);
    }

    /**
     * Finds an existing entry or creates a new one and adds it to the list of all entries.
     * Returns null if the url or the path is empty.
     */
    public DownloadEntry addEntry(String url, String path, String name) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(path)) {
            return null;
        }

        // The id depends only on url and path, so an existing entry is returned even when name
        // differs.
        DownloadEntry entry = findEntryById(EngineUtils.idForFile(url, path));
        
        /* Return the existing entry, else create one. */
        if (entry != null) {
            return entry;
        }
        entry = entryStore.addEntry(url, path, name);
        // The store may return null; only created entries are added to the list.
        if (entry != null) {
            loadedEntries.add(entry);
        }
        return entry;
    }

    /** Removes the entry from the list and from the store. */
    public void removeEntry(DownloadEntry entry) {
        // The entry leaves the list first, then the store.
        loadedEntries.remove(entry);
        entryStore.deleteEntry(entry);
    }

    /** The save path of a link in the download folder, or null if its url (getLinkUrl()) is empty. */
    public String savePathFor(LinkRecord link) {
        String identifier = link.getLinkUrl();
        if (TextUtils.isEmpty(identifier)) {
            return null;
        }
        // getLinkUrl() is only checked for emptiness; the file name is built from getLinkTitle() and getLinkType()
        // with a separator between them.
        String fileName = link.getLinkTitle() + StringTable.decryptTableEntry(145) + link.getLinkType();
        return EngineUtils.joinPath(getDownloadFolder(), fileName);
    }

    /** A file in the download folder named after the url's hash, or null for an empty url. */
    public String defaultPathFor(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        return EngineUtils.defaultSavePath(url);
    }

    /** The download folder, which savePathFor uses. */
    public String getDownloadFolder() {
        return EngineUtils.downloadFolder();
    }

    /** Tests whether the code is -3. */
    public boolean isCompletedStatus(int code) {
        return code == -3;
    }
    
    public char getEntryType() {
        return entryType;
    }
    
    public void setEntryType(char type) {
        this.entryType = type;
    }
    
    public String getRegistryTextOne() {
        return registryTextOne;
    }
    
    public void setRegistryTextOne(String value) {
        this.registryTextOne = value;
    }
    
    public String getRegistryTextTwo() {
        return registryTextTwo;
    }
    
    public void setRegistryTextTwo(String value) {
        this.registryTextTwo = value;
    }
    
    public int getRegistryCode() {
        return registryCode;
    }
    
    public void setRegistryCode(int code) {
        this.registryCode = code;
    }
    
    public byte getRegistryFlags() {
        return registryFlags;
    }
    
    public void setRegistryFlags(byte flags) {
        this.registryFlags = flags;
    }
}
