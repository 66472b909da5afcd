/*
 * Holds a mutable count, marker char and offset, each both a public field and behind a
 * getter/setter pair with no checks; isBusy always answers false and isReusable always answers
 * true.
 */
package app.model;

    public class CounterState {
    public int count;
    public char marker;
    public long offset;

    /**
     * Fixed nonzero defaults are set here, so a fresh instance never starts with zeroed values.
     */
    public CounterState() {
        count = 1550270318;
        marker = 'g';
        offset = 1394233501;
    }

    public boolean isBusy() {
        return false;
    }

    public boolean isReusable() {
        return true;
    }

    public int getCount() {
        return this.count;
    }

    public void setCount(int value) {
        this.count = value;
    }

    public char getMarker() {
        return this.marker;
    }

    public void setMarker(char value) {
        this.marker = value;
    }

    public long getOffset() {
        return this.offset;
    }

    public void setOffset(long value) {
        this.offset = value;
    }
}
