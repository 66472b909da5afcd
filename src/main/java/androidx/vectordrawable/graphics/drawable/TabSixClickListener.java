/*
 * Click listener for the sixth tab's binding that sends the clicked view on to
 * MainActivity.onTabClicked.
 */
package androidx.vectordrawable.graphics.drawable;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import app.main.MainActivity;
import app.main.MainActivity_ViewBinding;

/**
 * Butter Knife click binding of the menu's tab_six: forwards the click to MainActivity.onTabClicked.
 */
public class TabSixClickListener extends DebouncingOnClickListener {
    public final MainActivity_ViewBinding binding;
    public final MainActivity handler;

    public TabSixClickListener(MainActivity_ViewBinding binding, MainActivity handler) {
        this.binding = binding;
        this.handler = handler;
    }

    /**
     * The Butter Knife base class routes clicks here from onClick, ignoring any that come before
     * its re-enable post runs.
     */
    @Override
    public void doClick(View value) {
        handler.onTabClicked(value);
    }
}
