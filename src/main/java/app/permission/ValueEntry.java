/*
 * Holds a title, a rate and a byte flag as a mutable value object with no validation and no
 * defaults, so a new instance starts with null, 0.0 and 0.
 */
package app.permission;

public class ValueEntry {
    public String title;
    public double rate;
    public byte flag;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public byte getFlag() {
        return flag;
    }

    public void setFlag(byte flag) {
        this.flag = flag;
    }
}
