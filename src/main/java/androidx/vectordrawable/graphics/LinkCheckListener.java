/*
 * Checkbox listener that copies each checked-state change of a row onto the one LinkRecord it was
 * created for.
 */
package androidx.vectordrawable.graphics;

import android.widget.CompoundButton;

import com.google.android.finsky.LinkRecord;

import app.storage.adapter.FileAdapter;

/**
 * Writes a row's tick back to its link record.
 */
public class LinkCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final FileAdapter adapter;
    public final LinkRecord record;

    public LinkCheckListener(FileAdapter adapter, LinkRecord record) {
        this.adapter = adapter;
        this.record = record;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Also fires on a setChecked call that changes the state, not only on taps, so rebinding a
        // row can write the record.
        record.setSelected(isChecked);
    }
}
