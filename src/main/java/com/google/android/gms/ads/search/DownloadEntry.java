package com.google.android.gms.ads.search;

/**
 * One entry of the downloads list: the task id (from url and path), its name, url and target path,
 * and whether it is ticked in selection mode.
 */
public class DownloadEntry {
    public final int id;
    public final String name;
    public final String url;
    public final String path;
    public boolean checked;

    public DownloadEntry(int id, String name, String url, String path) {
        this.id = id;
        this.name = name;
        this.url = url;
        this.path = path;
    }

    public int getEntryId() {
        return id;
    }

    public String getEntryName() {
        return name;
    }

    public boolean isEntryChecked() {
        return checked;
    }

    public String getEntryPath() {
        return path;
    }

    public String getEntryUrl() {
        return url;
    }
}
