package app.common;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.google.android.gms.ads.reward.hsiemv;
import com.google.android.gms.ads.reward.hsiemv_ViewBinding;

import app.strings.StringTable;

/**
 * Debounced click listener that forwards clicks to the fragment's
 * click handler.
 */
public class BrowserClickListener extends DebouncingOnClickListener {

    public final hsiemv_ViewBinding binding;
    public final hsiemv             fragment;
    public int                      clickId;
    public String                   tag;

    /**
     * tag and clickId start at fixed values that doClick never reads.
     */
    public BrowserClickListener(hsiemv_ViewBinding binding, hsiemv fragment) {
        super();
        this.binding  = binding;
        this.fragment = fragment;
        this.tag      = StringTable.decryptTableEntry(925);
        this.clickId  = 2014424322;
    }

    /**
     * Called when the view is clicked; delegates to the fragment.
     *
     * @param view The clicked View
     */
    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener drops clicks that arrive before its posted reset runs, so a
        // rapid double tap reaches the fragment once.
        fragment.onTabButtonClick(view);
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getClickId() {
        return clickId;
    }

    public void setClickId(int clickId) {
        this.clickId = clickId;
    }
}
