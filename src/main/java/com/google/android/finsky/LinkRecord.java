/*
 * A serializable record for one found link, made of plain string, flag and number fields with
 * getters and setters. It also has link-level accessors that read some of those same fields under
 * other names, so the two sets share storage: setIconUrl changes getLinkUrl, setDescription
 * changes getLinkTitle, setName changes getSizeText, setLabel changes getLinkType, and setSelected
 * changes isTicked.
 */
package com.google.android.finsky;

import java.io.Serializable;

public class LinkRecord implements Serializable {
    public String name;
    public String label;
    public String iconUrl;
    public String description;
    public String category;
    public String tag;
    public boolean enabled;
    public boolean visible;
    public boolean selected;
    public boolean expanded;
    public float rating;
    public int code;
    public long timestamp;

    /**
     * Leaves every string null, every flag false and rating at 0. Only code and timestamp get
     * fixed values, and these differ from the ones the seven-argument constructor sets.
     */
    public LinkRecord() {
        this.code = 291569889;
        this.timestamp = 790448786L;
    }

    /**
     * Fills six fields from its arguments, with tag taken last even though it is declared before
     * enabled. Visible, selected, expanded and rating keep their defaults, so a record built here
     * reports isTicked as false until setSelected(true) is called.
     */
    public LinkRecord(String name, String label, String iconUrl, String description, String category, boolean enabled, String tag) {
        this.name = name;
        this.label = label;
        this.iconUrl = iconUrl;
        this.description = description;
        this.category = category;
        this.enabled = enabled;
        this.tag = tag;
        this.code = 961025481;
        this.timestamp = 984170369L;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /** The link's address. */
    public String getLinkUrl() {
        // Reads iconUrl, so its value is the third constructor argument or the last value passed
        // to setIconUrl.
        return iconUrl;
    }

    /** The link's title. */
    public String getLinkTitle() {
        return description;
    }

    /** The size in bytes as the server gave it, or null. */
    public String getSizeText() {
        // Reads name, the first constructor argument, so setName and getSizeText change and read
        // the same value.
        return name;
    }

    /** The link's type. */
    public String getLinkType() {
        return label;
    }

    /** Ticked in the selection sheet. */
    public boolean isTicked() {
        return selected;
    }

    /** A found link lasts until the selection sheet acts on the list (confirm or clear). */
    public boolean isExpired() {
        // Returns true for every record, whatever its fields hold.
        return true;
    }
}
