/*
 * Click handler that reads a string resource from the host when clicked and passes it, together
 * with the host, to hsibhx.openUrlFrom.
 */
package app.listeners;

import android.view.View;

import com.google.android.gms.ads.doubleclick.hsibhx;

import app.strings.StringTable;

/**
 * Click listener that passes host and the text of messageResId to hsibhx.openUrlFrom.
 */
public class TextClickListener implements View.OnClickListener {

    /**
     * host serves both as the source for getString and as the first argument to openUrlFrom.
     */
    public final hsibhx host;
    public final int messageResId;
    public String label;
    public long duration;
    public byte flags;
    public boolean enabled;

    public TextClickListener(hsibhx host, int messageResId) {
        this.host = host;
        // Only the id is stored; the text is resolved in onClick.
        this.messageResId = messageResId;
        this.label = StringTable.decryptTableEntry(806);
        this.duration = 1174829979L;
        this.flags = 0;
        this.enabled = true;
    }

    @Override
    public void onClick(View view) {
        // The string is looked up on every click rather than once at construction, so it follows
        // the host's current resources.
        hsibhx.openUrlFrom(this.host, this.host.getString(this.messageResId));
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public byte getFlags() {
        return flags;
    }

    public void setFlags(byte flags) {
        this.flags = flags;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
