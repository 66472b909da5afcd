/*
 * Carries one item's data tied to a HomeFragment: an icon resource id, a name, a title, and kind,
 * duration, priority and visibility values. The owner is fixed at construction; every other field
 * can be changed through its setter, with no checks on the values.
 */
package miverio.heacdx;

import app.strings.StringTable;

import home.page.HomeFragment;

public class ItemInfo {
    /**
     * Final and without a getter, so the owning fragment cannot be replaced after construction.
     */
    public final HomeFragment owner;
    public int iconId;
    public String name;
    public int kind;
    public long duration;
    public boolean visible;
    public String title;
    public int priority;

    /**
     * Only owner, iconId and name come from the caller; the other fields start at fixed defaults,
     * with visible true and the title read from string table entry 882.
     */
    public ItemInfo(HomeFragment owner, int iconId, String name) {
        this.owner = owner;
        this.iconId = iconId;
        this.name = name;
        this.kind = 1147579628;
        this.duration = 359056611L;
        this.visible = true;
        // Each construction makes its own table lookup, and setTitle later replaces the title only
        // on that instance.
        this.title = StringTable.decryptTableEntry(882);
        this.priority = 1421160468;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }
}
