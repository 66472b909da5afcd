/*
 * Plain holder for a ratio, a title and a unit, reachable through public fields or matching
 * getters and setters, with no checks on any value.
 */
package app.model3;

public class Metadata {
    public double ratio;
    public String title;
    public String unit;

    // Getters and setters
    public double getRatio() { return ratio; }
    public void setRatio(double ratio) { this.ratio = ratio; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getUnit() { return unit; }
    public void setUnit(String unit) { this.unit = unit; }
}
