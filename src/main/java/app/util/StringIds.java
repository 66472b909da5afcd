/*
 * Copies ten string resource ids from the generated R class into static constants, next to
 * per-instance label, timeout, retries and delay fields with getters and setters. The fully
 * qualified form and the imported R name the same class, so both forms give the same ids.
 */
package app.util;

import com.ccoovd.weeeew.R;

import app.strings.StringTable;

/**
 * Resource ids from the app's R class. Renaming any of these resources breaks compilation here.
 */
public final class StringIds {
    public static final int cdvprca = com.ccoovd.weeeew.R.string.cdvprca;
    public static final int cdvprfa = com.ccoovd.weeeew.R.string.cdvprfa;
    public static final int cdvprfc = com.ccoovd.weeeew.R.string.cdvprfc;
    public static final int cdvprfe = com.ccoovd.weeeew.R.string.cdvprfe;
    public static final int cdvprfg = com.ccoovd.weeeew.R.string.cdvprfg;
    public static final int cdvprfi = com.ccoovd.weeeew.R.string.cdvprfi;
    public static final int cdvprfj = com.ccoovd.weeeew.R.string.cdvprfj;
    public static final int cdvprcy = R.string.cdvprcy;
    public static final int cdvprfl = com.ccoovd.weeeew.R.string.cdvprfl;
    public static final int cdvprfu = R.string.cdvprfu;
    /**
     * Read from string table entry 1283 each time an instance is created; the static ids above do
     * not depend on any instance.
     */
    public String label = StringTable.decryptTableEntry(1283);
    public long timeout = 1844472568;
    public int retries = 256978538;
    public int delay = 930717848;

    // Getter and Setter methods for fields
    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }
    public long getTimeout() { return timeout; }
    public void setTimeout(long timeout) { this.timeout = timeout; }
    public int getRetries() { return retries; }
    public void setRetries(int retries) { this.retries = retries; }
    public int getDelay() { return delay; }
    public void setDelay(int delay) { this.delay = delay; }
}
