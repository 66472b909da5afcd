/*
 * Mutable holder for a name, a label and a scale. The two strings start as string table entries,
 * the scale as a constant, and the setters accept any value, including null. The static
 * defaultValue is always null.
 */
package model.profile;

import app.strings.StringTable;

public class Profile {
    public static final String defaultValue = null;
    public String name = StringTable.decryptTableEntry(1265);
    public double scale = 4.141094115E-315;
    public String label = StringTable.decryptTableEntry(1266);

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getScale() {
        return scale;
    }

    public void setScale(double scale) {
        this.scale = scale;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

}
