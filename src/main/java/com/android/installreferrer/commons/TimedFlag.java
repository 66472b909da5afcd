/*
 * Mutable pair of an on/off flag and a timestamp, each with a getter and setter and no checks.
 */
package com.android.installreferrer.commons;

public class TimedFlag {
    public boolean active;
    public long timestamp;


    public long getTimestamp() {
        return timestamp;
    }


    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public boolean isActive() {
        return active;
    }


    public void setActive(boolean active) {
        this.active = active;
    }
}
