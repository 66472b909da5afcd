package androidx.browser.browseractions;

import com.bumptech.glide.load.resource.gifbitmap.LargeCompletedItem;

/** Completed item for a file found complete before any transfer (long total). */
public class LongCompletedDirectSnapshot extends LargeCompletedItem {
    public LongCompletedDirectSnapshot(int id, boolean reused, long total) {
        super(id, reused, total);
    }
}
