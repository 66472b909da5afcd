/*
 * Handles taps on rows of the storage list. onItemClick uses the tapped position to find the entry
 * in the owning StorageListActivity's files list, then opens the hsibhy screen with that entry's
 * hsicjy value as an extra under a fixed key. The remaining fields are plain values behind
 * accessors, and onItemClick reads none of them.
 */
package app.storage.ui;

import android.support.v4.media.hsicjt;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyfeinstein.hsibhy;

import app.strings.StringTable;

public class StorageItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final StorageListActivity activity;
    public boolean selectable = true;
    public boolean clickable = true;
    public int limit = 1825902921;
    public String tag = StringTable.decryptTableEntry(775);

    public boolean active = true;

    public StorageItemClickListener(StorageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position is used directly as an index into activity.files, so it depends on the
        // adapter rows being in the same order as that list; an out-of-range position throws
        // IndexOutOfBoundsException.
        hsicjt item = activity.files.get(position);
        String mFile = item.hsicjy();
        activity.launchActivityWithExtra(hsibhy.class, StringTable.decryptTableEntry(444), mFile);
    }

    public boolean isSelectable() {
        return selectable;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

}
