/*
 * Holds one shared ActiveTasks, created with a null argument when the class initializes and
 * returned by getDefaultInstance to every caller. The mode, scale and seed fields are per-instance
 * values unrelated to it.
 */
package app.util;

import androidx.core.net.ActiveTasks;

public final class RunningListHolder {
    public static final ActiveTasks defaultInstance = new ActiveTasks(null);
    public byte mode = 0;
    public double scale = 2.985105067e-315;
    public int seed = 466525265;

    public static ActiveTasks getDefaultInstance() {
        return defaultInstance;
    }

    // Getter and Setter methods for fields
    public byte getMode() { return mode; }
    public void setMode(byte mode) { this.mode = mode; }
    public double getScale() { return scale; }
    public void setScale(double scale) { this.scale = scale; }
    public int getSeed() { return seed; }
    public void setSeed(int seed) { this.seed = seed; }
}
