package com.facebook.ads.internal.bridge.fbsdk;

import androidx.cardview.hsihig;
import androidx.cardview.hsihzy;
import androidx.constraintlayout.solver.hsihdn;
import androidx.lifecycle.hsihxy;

import com.bumptech.glide.load.resource.file.ConnectionFactory;
import com.bumptech.glide.manager.RecordMaintenance;
import com.facebook.ads.internal.bridge.gms.EngineUtils;
import com.google.android.gms.common.internal.hsihei;
import com.google.android.gms.common.internal.hsihyq;
import com.google.android.gms.common.internal.hsihyu;
import com.google.android.gms.hsihyw;
import com.google.android.material.behavior.hsihhz;
import com.google.android.material.bottomnavigation.hsihys;
import com.google.android.material.ripple.hsihik;
import com.google.android.material.shape.hsihqm;

import screen.actions.RequestBuilder;

import app.strings.StringTable;

import java.io.File;
import java.util.Iterator;

/**
 * Holds handles that are created lazily from a shared hsihyu factory.
 */
public class EngineComponents {

    /** The factory the other handles are created from. */
    public hsihyu hsihyt;

    /** Created lazily by hsihzi(). */
    public hsihyw hsihyv;

    /** Created lazily by hsihzl(). */
    public hsihys hsihyr;

    /** Created lazily by hsiiab(). */
    public hsihik hsihyo;

    /** Created lazily by hsihzg(). */
    public ConnectionFactory hsihyn;

    /** Created lazily by hsiiad(). */
    public hsihyq hsihyp;

    /** Created lazily by hsihzd(). */
    public hsihdn hsihym;
    
    public char hsihyj = 'r';
    
    public double hsihyk = 9.07942671e-315;
    
    public boolean hsihyl = true;
    
    /** Obtains the shared instance held by hsihxy. **/
    public static EngineComponents hsihhv() {
        // hsihzk gets its hsihys handle through this shared instance, not through the object it
        // was called from.
        return hsihxy.hsihyh();
    }

    /**
     * Replaces the factory and clears the cached hsihyn, hsihyv, hsihyo and hsihyr handles.
     */
    public void hsiiak(final RequestBuilder config) {
        // Uses the same lock as the lazy getters, so a getter already inside its synchronized
        // block finishes storing its handle before these fields are cleared. hsihyp and hsihym are
        // not cleared and stay as created from the previous factory.
        synchronized (this) {
            hsihyt = new hsihyu(config);
            hsihyn = null;
            hsihyv = null;
            hsihyo = null;
            hsihyr = null;
        }
    }

    /** Looks up an entry through the ConnectionFactory handle. */
    public hsihei hsihhw(final String query) {
        return hsihzg().hsihgg(query);
    }

    /** Obtains a handle for the given file through the hsihyw handle. */
    public hsihzy hsihzx(File file) {
        return hsihzi().hsihzz(file);
    }

    /** Obtains the hsihys handle, creating it on first use. */
    public hsihys hsihzl() {
        // The field is read once into a local so the null check and the return see the same value.
        // The second null check under the lock stops two callers from each creating a handle; the
        // other getters follow the same pattern.
        hsihys store = hsihyr;
        if (store != null) {
            return store;
        }
        synchronized (this) {
            if (hsihyr == null) {
                hsihyr = hsihze().hsiiaf();
            }
        }
        return hsihyr;
    }

    /**
     * Obtains the hsihik handle, creating it on first use. On creation its queue is
     * processed once by hsihzk.
     */
    public hsihik hsiiab() {
        hsihik store = hsihyo;
        if (store != null) {
            return store;
        }
        synchronized (this) {
            if (hsihyo == null) {
                // hsihyo is assigned before hsihzk runs, so the queue is processed only by the
                // call that creates the handle. If processing throws, later calls still return the
                // stored handle without processing it again.
                hsihyo = hsihze().hsiiac();
                hsihzk(hsihyo.hsihis());
            }
        }
        return hsihyo;
    }

    /** Obtains the hsihyq handle, creating it on first use. */
    public hsihyq hsiiad() {
        hsihyq store = hsihyp;
        if (store != null) {
            return store;
        }
        synchronized (this) {
            if (hsihyp == null) {
                hsihyp = hsihze().hsiiae();
            }
        }
        return hsihyp;
    }

    /** Returns the value reported by the factory. */
    public int hsiiag() {
        return hsihze().hsiiah();
    }

    /** Returns the state reported by the hsihyw handle. */
    public boolean hsiiai() {
        return hsihzi().hsiiaj();
    }

    /** Forwards the given values to the hsihdn handle. */
    public int hsiiaa(int problemId, String data1, String data2, long data3) {
        return hsihzd().hsiheh(problemId, data1, data2, data3);
    }

    /** Obtains the hsihdn handle, creating it on first use. */
    public hsihdn hsihzd() {
        hsihdn store = hsihym;
        if (store != null) {
            return store;
        }
        synchronized (this) {
            if (hsihym == null) {
                hsihym = hsihze().hsihzf();
            }
        }
        return hsihym;
    }

    /** Obtains the ConnectionFactory handle, creating it on first use. */
    public ConnectionFactory hsihzg() {
        ConnectionFactory store = hsihyn;
        if (store != null) {
            return store;
        }
        synchronized (this) {
            if (hsihyn == null) {
                hsihyn = hsihze().hsihzh();
            }
        }
        return hsihyn;
    }

    /** Obtains the hsihyw handle, creating it on first use. */
    public hsihyw hsihzi() {
        hsihyw store = hsihyv;
        if (store != null) {
            return store;
        }
        synchronized (this) {
            if (hsihyv == null) {
                hsihyv = hsihze().hsihzj();
            }
        }
        return hsihyv;
    }

    /** Obtains the factory, creating a default one if none is set. */
    public hsihyu hsihze() {
        hsihyu store = hsihyt;
        if (store != null) {
            return store;
        }
        synchronized (this) {
            if (hsihyt == null) {
                // With no config set, a default factory is used; hsiiak replaces it and clears
                // most cached handles.
                hsihyt = new hsihyu();
            }
        }
        return hsihyt;
    }

    /**
     * Normalizes the state of each record in the queue, removes the records that fail the
     * checks below and registers the rest with the queue again.
     */
    public static void hsihzk(RecordMaintenance queue) {
        // Read before the loop so the finally block can log the summary even when iteration
        // throws.
        String summary = StringTable.decryptTableEntry(461);
        Iterator iterator = queue.iterator();
        // Taken once before iterating and used to recompute the status of every kept record.
        hsihys hiddenStore = hsihhv().hsihzl();
        final long start = System.currentTimeMillis();
        long kept = 0;
        long deleted = 0;
        long renamed = 0;
        try {
            while (iterator.hasNext()) {
                boolean removed;
                hsihig info = (hsihig) iterator.next();

                // States 3, 2 and -1, and state 1 with a positive hsihzn(), all become -2.
                boolean corrupt = (info.hsihzm() == 3
                        || info.hsihzm() == 2
                        || info.hsihzm() == -1);
                // The state set here is read again below, so a record forced to -2 goes through
                // the move step.
                if (corrupt) {
                    info.hsihqy((byte) -2);
                } else if (info.hsihzm() == 1 && info.hsihzn() > 0) {
                    info.hsihqy((byte) -2);
                }

                String filename = info.hsihzo();
                // A record without a filename is removed whatever its state.
                if (filename == null) {
                    removed = true;
                } else {
                    File srcFile = new File(filename);
                    if (info.hsihzm() == -2) {
                        // Moves the file to the record's target path if only the source exists.
                        int status = info.hsihlp();
                        String path = info.hsihzp();
                        rename: if (EngineUtils.hsihzq(status, info, path, null)) {
                            File dstFile = new File(info.hsihzr());
                            if (dstFile.exists()) {
                                break rename;
                            }

                            if (!srcFile.exists()) {
                                break rename;
                            }

                            // The result is only logged. When the move fails the source still
                            // exists, and the check below then removes the record; when it
                            // succeeds the source is gone and the record can be kept.
                            boolean result = srcFile.renameTo(dstFile);
                            if (hsihhz.hsihia) {
                                hsihhz.hsihib(hsihik.class, StringTable.decryptTableEntry(316),
                                        result, srcFile.getPath(), dstFile.getPath());
                            }
                        }
                    }

                    // Kept only if it is not state 1 without data, passes hsihzs and its file is absent.
                    removed = !((info.hsihzm() != 1 || info.hsihzn() > 0)
                            && EngineUtils.hsihzs(info.hsihlp(), info)
                            && !srcFile.exists());
                }

                // Removed records leave through the iterator, are reported to the queue by hsihij
                // and counted in deleted.
                if (removed) {
                    iterator.remove();
                    queue.hsihij(info);
                    deleted++;
                } else {
                    int status = info.hsihlp();
                    // The status is recomputed from hsihzt, hsihzp and hsihzu. When it changes,
                    // the record takes the new status and hsihif receives the old one together
                    // with the record.
                    int newStatus = hiddenStore.hsihzv(
                            status, info.hsihzt(), info.hsihzp(), info.hsihzu());
                    if (newStatus != status) {
                        if (hsihhz.hsihia) {
                            hsihhz.hsihib(hsihik.class,
                                    StringTable.decryptTableEntry(162), status, newStatus);
                        }
                        info.hsihqv(newStatus);
                        queue.hsihif(status, info);
                        renamed++;
                    }
                    // Every kept record is passed to hsihii, whether or not its status changed.
                    queue.hsihii(info);
                    kept++;
                }
            }
        } finally {
            // Runs even when a record throws, so hsihzw and hsihih always run and the summary logs
            // the counts reached so far.
            EngineUtils.hsihzw(hsihqm.hsihqn());
            queue.hsihih();

            if (hsihhz.hsihia) {
                // The last value is the elapsed time in milliseconds since processing started.
                hsihhz.hsihib(hsihik.class, summary,
                        kept, deleted, renamed, (System.currentTimeMillis() - start));
            }
        }
    }
    
    public char hsihyx() {
        return hsihyj;
    }
    
    public void hsihyy(char value) {
        this.hsihyj = value;
    }
    
    public double hsihyz() {
        return hsihyk;
    }
    
    public void hsihza(double value) {
        this.hsihyk = value;
    }
    
    public boolean hsihzb() {
        return hsihyl;
    }
    
    public void hsihzc(boolean value) {
        this.hsihyl = value;
    }
}
