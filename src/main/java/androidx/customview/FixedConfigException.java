/*
 * Defines a DownloadException whose message is always the same string table entry (481). The
 * constructor gives its three extra fields fixed values, and those fields are reached only through
 * their accessor pairs.
 */
package androidx.customview;

import app.config.DownloadException;

import app.strings.StringTable;

public class FixedConfigException extends DownloadException {

    public double hsijeo = 0.0d;
    public String hsijep = "";
    public long hsijeq = 0l;


    public FixedConfigException() {
        super(StringTable.decryptTableEntry(481));
        this.hsijeo = 3.3778137E-317d;
        this.hsijep = StringTable.decryptTableEntry(1043);
        this.hsijeq = 635995317l;
    }

	public double hsijes() {
		return hsijeo;
	}

	public void hsijet(double ratio) {
		this.hsijeo = ratio;
	}

	public String hsijeu() {
		return hsijep;
	}

	public void hsijev(String label) {
		this.hsijep = label;
	}

	public long hsijew() {
		return hsijeq;
	}

	public void hsijex(long timestamp) {
		this.hsijeq = timestamp;
	}
}
