package miverio.heacdx;

import app.strings.StringTable;

import home.page.HomeFragment;

/**
 * Holds one item of an owner; the owner is fixed at construction, all other fields can be changed.
 */
public class ItemInfo {
    public final HomeFragment owner;
    public int index;
    public String name;
    public int kind;
    public long duration;
    public boolean visible;
    public String title;
    public int priority;

    /**
     * Only owner, index and name come from the caller; the other fields start at fixed defaults,
     * with visible true and the title read from string table entry 882.
     */
    public ItemInfo(HomeFragment owner, int index, String name) {
        this.owner = owner;
        this.index = index;
        this.name = name;
        this.kind = 1147579628;
        this.duration = 359056611L;
        this.visible = true;
        this.title = StringTable.decryptTableEntry(882);
        this.priority = 1421160468;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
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
