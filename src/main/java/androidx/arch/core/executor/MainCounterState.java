/*
 * CounterState bound to a MainActivity that always reports busy and reusable, since both overrides
 * return true unconditionally. level starts at 0 and marker2 at 'q', and the overrides ignore both
 * of them and the delegate.
 */
package androidx.arch.core.executor;

import app.model.CounterState;

import app.main.MainActivity;

public class MainCounterState extends CounterState {
    public final MainActivity delegate;
    public byte level;
    public char marker2;

    public MainCounterState(MainActivity delegate) {
        this.delegate = delegate;
        this.level = 0;
        this.marker2 = 'q';
    }


    public byte getLevel() {
        return level;
    }

    public void setLevel(byte level) {
        this.level = level;
    }

    public char getMarker2() {
        return marker2;
    }

    public void setMarker2(char marker2) {
        this.marker2 = marker2;
    }

    @Override
    public boolean isBusy() {
        return true;
    }

    @Override
    public boolean isReusable() {
        return true;
    }
}
