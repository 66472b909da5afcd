/*
 * Collects layout resource ids from the app's R class as static constants, beside three instance
 * fields, flags, priority and enabled, whose accessors only read or store their own field. Nothing
 * here links the instance fields to the ids or to each other.
 */
package app.links;

import com.ccoovd.weeeew.R;

/** 布局文件*/
public  final class LayoutIds{

    /**
     * Ids come from the app's R class. Renaming or removing a
     * referenced layout breaks compilation here.
     */
    public static final int layoutEntry01 = R.layout.cdvpquh;

    public static final int layoutEntry02 = R.layout.cdvpqui;

    public static final int layoutEntry03 = R.layout.cdvpqvs;

    public static final int layoutEntry04 = R.layout.cdvpqvt;

    public static final int layoutEntry05 = R.layout.cdvpqvu;

    public static final int layoutEntry06 = R.layout.cdvpqvv;

    public static final int layoutEntry07 = R.layout.cdvpqvw;

    public static final int layoutEntry08 = R.layout.cdvpqvx;

    public static final int layoutEntry09 = R.layout.cdvpqvy;

    public static final int layoutEntry10 = R.layout.cdvpqvz;

    public static final int layoutEntry11 = R.layout.cdvpqwa;

    public static final int layoutEntry12 = R.layout.cdvpqwb;

    public static final int layoutEntry13 = R.layout.cdvpqwc;

    public static final int layoutEntry14 = R.layout.cdvpqwd;

    public static final int layoutEntry15 = R.layout.cdvpqwe;

    public static final int layoutEntry16 = R.layout.cdvpqwf;

    public static final int layoutEntry17 = R.layout.cdvpqwg;

    /**
     * Setters store their argument as given with no range check, so flags takes any byte and
     * priority any int; a new instance starts with flags 0, enabled true and the priority below.
     */
    public   byte flags = 0;

    public   int priority = 1658578049;

    public   boolean enabled = true;

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getPriority() {
        return this.priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public byte getFlags() {
        return this.flags;
    }

    public void setFlags(byte flags) {
        this.flags = flags;
    }

}
