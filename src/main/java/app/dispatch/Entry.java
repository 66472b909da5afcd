/*
 * Plain holder for a byte kind and a title; a new instance has kind 0 and a null title until the
 * setters run.
 */
package app.dispatch;

public class Entry {
    public byte kind;
    public String title;

    public Entry() {}

    public byte getKind() {
        return kind;
    }

    public void setKind(byte kind) {
        this.kind = kind;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
