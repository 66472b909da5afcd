/*
 * Handles a debounced click by forwarding the clicked view to the hsibhv presenter's
 * onSearchScreenClick. The listener also holds the view binding it was created with, plus mode,
 * scale and title fields that have plain getters and setters. The title starts as StringTable
 * entry 833.
 */
package app.callbacks2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.chad.library.adapter.base.listener.hsibhv;
import com.chad.library.adapter.base.listener.hsibhv_ViewBinding;

import app.strings.StringTable;

public class ViewClickListener extends DebouncingOnClickListener {

    public final hsibhv_ViewBinding binding;
    public final hsibhv presenter;

    public char mode = 'p';

    public double scale = 1.754502444E-315d;

    public String title = StringTable.decryptTableEntry(833);

    public ViewClickListener(hsibhv_ViewBinding binding2, hsibhv activity) {
        this.binding = binding2;
        this.presenter = activity;
    }

    @Override
    public void doClick(View p0) {
        // DebouncingOnClickListener calls doClick, not this class directly. The view is passed on
        // unchanged.
        this.presenter.onSearchScreenClick(p0);
    }

    public char getMode() {
        return this.mode;
    }

    public void setMode(char value) {
        this.mode = value;
    }

    public double getScale() {
        return this.scale;
    }

    public void setScale(double value) {
        this.scale = value;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String value) {
        this.title = value;
    }
}
