/*
 * Measures a rate as the change in a running total divided by elapsed milliseconds of
 * SystemClock.uptimeMillis(). hsiisd samples totals repeatedly and refreshes speed at most about
 * once per interval, hsiirz reads the result, and hsiisa clears it. hsiisc and hsiiry instead
 * bracket one whole span: the first records a start value and clock, and the second sets speed
 * from the overall change. The other fields only back getters and setters.
 */
package app.transfer.speed;

import android.os.SystemClock;
import android.support.v4.app.hsiiqz;

import butterknife.internal.hsiiqy;

import app.strings.StringTable;

public class SpeedMeter implements hsiiqy, hsiiqz {
    public int interval = 1000;
    public int speed;
    public long startTime;
    public long lastTotal;
    public long startValue;
    public long startClock;
    public double weight = 7.793543917e-315;
    public long pending;
    public char symbol = (char) (103);
    public String unit = StringTable.decryptTableEntry(1029);
    public boolean active = true;
    public String suffix = StringTable.decryptTableEntry(1030);

    // Recomputes the speed once at least one interval has passed, or as soon as possible while it is still zero.
    @Override
    public void hsiisd(long total) {
        // A zero or negative interval turns sampling off and leaves speed unchanged.
        if (interval <= 0) {
            return;
        }
        boolean shouldUpdate = true;
        // A startTime of zero means there is no baseline yet, so the first call only records the
        // total and the time.
        if (startTime != 0) {
            long time = SystemClock.uptimeMillis() - startTime;
            if (time >= interval || (speed == 0 && time > 0)) {
                // Example: total 5000, lastTotal 1000 and time 2000 ms give 4000 / 2000 = 2 per
                // ms. A shrinking total would give a negative value, which the next line raises to
                // 0.
                speed = (int) ((total - lastTotal) / time);
                speed = Math.max(0, speed);
            } else {
                // Keeping the old baseline lets the change build up until a full interval has
                // passed.
                shouldUpdate = false;
            }
        }
        if (shouldUpdate) {
            lastTotal = total;
            startTime = SystemClock.uptimeMillis();
        }
    }

    @Override
    public int hsiirz() {
        return speed;
    }

    @Override
    public void hsiisa() {
        speed = 0;
        startTime = 0;
    }

    @Override
    public void hsiisb(int interval) {
        this.interval = interval;
    }

    @Override
    public void hsiisc(long value) {
        startClock = SystemClock.uptimeMillis();
        startValue = value;
    }

    @Override
    public void hsiiry(long value) {
        // Without an earlier hsiisc, startClock is still 0 and speed keeps its previous value.
        if (startClock <= 0) {
            return;
        }
        long delta = value - startValue;
        // Clearing startTime makes the next hsiisd start a fresh baseline instead of measuring
        // against an old sample.
        startTime = 0;
        long time = SystemClock.uptimeMillis() - startClock;
        // When no time has passed, the whole delta becomes the speed, which avoids dividing by
        // zero; for example, a delta of 300 in 0 ms gives 300.
        if (time <= 0) {
            speed = (int) (delta);
        } else {
            speed = (int) (delta / time);
        }
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public char getSymbol() {
        return symbol;
    }

    public void setSymbol(char symbol) {
        this.symbol = symbol;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }
}
