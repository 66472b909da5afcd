/*
 * Keeps one process-wide DownloadRegistry reachable through the static getDefault. Separately,
 * each instance gets its own text, three char fields and an enabled flag, which start at fixed
 * values and can be read and replaced through plain getters and setters.
 */
package app.ui;

import com.facebook.ads.internal.bridge.gms.DownloadRegistry;

import app.strings.StringTable;

    public final class DownloadManagerHolder {
    /**
     * One DownloadRegistry is shared process-wide. getDefault always returns this same instance.
     */
    public static final DownloadRegistry DEFAULT = new DownloadRegistry();
    public boolean enabled;
    public char shade;
    public String text;
    public char marker;
    public char tone;

    /**
     * Instance fields are unrelated to DEFAULT. Constructing a DownloadManagerHolder neither reads nor
     * changes it.
     */
    public DownloadManagerHolder() {
        // Takes the value table.properties gives entry 754, or the token "e754" when the table has
        // no such entry.
        text = StringTable.decryptTableEntry(754);
        marker = 'j';
        enabled = true;
        shade = 'd';
        tone = 'k';
    }

    public static DownloadRegistry getDefault() {
        return DEFAULT;
    }
    public String getText() {
        return this.text;
    }

    public void setText(String value) {
        this.text = value;
    }

    public char getMarker() {
        return this.marker;
    }

    public void setMarker(char value) {
        this.marker = value;
    }

    public boolean getEnabled() {
        return this.enabled;
    }

    /**
     * The setters take any value as given, including null for text, and nothing else here reads
     * these fields.
     */
    public void setEnabled(boolean value) {
        this.enabled = value;
    }

    public char getShade() {
        return this.shade;
    }

    public void setShade(char value) {
        this.shade = value;
    }

    public char getTone() {
        return this.tone;
    }

    public void setTone(char value) {
        this.tone = value;
    }
}
