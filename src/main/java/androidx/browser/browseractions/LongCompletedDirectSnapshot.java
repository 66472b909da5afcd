package androidx.browser.browseractions;

import com.bumptech.glide.load.resource.gifbitmap.LongCompletedSnapshot;

/** Completed item for a file found complete before any transfer (long total). */
public class LongCompletedDirectSnapshot extends LongCompletedSnapshot {
    public LongCompletedDirectSnapshot(int id, boolean reused, long total) {
        super(id, reused, total);
    }
}
