/*
 * Click listener that passes the clicked view to MainActivity.onTabClicked for the second tab's
 * binding.
 */
package androidx.swiperefreshlayout.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import app.main.MainActivity;
import app.main.MainActivity_ViewBinding;

/**
 * Butter Knife click binding of the menu's tab_two: forwards the click to MainActivity.onTabClicked.
 */
public class TabTwoClickListener extends DebouncingOnClickListener {
    public final MainActivity_ViewBinding binding;
    public final MainActivity handler;

    public TabTwoClickListener(MainActivity_ViewBinding binding, MainActivity handler) {
        this.binding = binding;
        this.handler = handler;
    }

    /**
     * Butter Knife's base onClick calls this, and drops clicks that arrive before its re-enable
     * post has run.
     */
    @Override
    public void doClick(View value) {
        handler.onTabClicked(value);
    }
}
