/*
 * Click listener that passes each click accepted by butterknife's DebouncingOnClickListener on to
 * HomeFragment.onButtonClick with the clicked view. The title, count, enabled, limit and ratio
 * fields are per-instance values with getters and setters, and click handling does not read them.
 */
package app.binding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import app.strings.StringTable;

import home.page.HomeFragment;
import home.page.HomeFragment_ViewBinding;

public class ButtonClickListener extends DebouncingOnClickListener {
    public final HomeFragment_ViewBinding binding;
    public final HomeFragment target;
    public String title = StringTable.decryptTableEntry(897);
    public int count = 2094324524;
    public boolean enabled = true;
    public int limit = 1214941652;
    public double ratio = 2.00188922e-315;


    public ButtonClickListener(HomeFragment_ViewBinding buttonHandler_ViewBinding, HomeFragment buttonHandler) {
        this.binding = buttonHandler_ViewBinding;
        this.target = buttonHandler;
    }

    @Override
    public void doClick(View view) {
        // Runs only from the base class's onClick, which drops clicks that come too close after an
        // accepted one, so rapid taps reach the fragment once.
        this.target.onButtonClick(view);
    }

    // Getter and Setter methods for fields
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public int getLimit() { return limit; }
    public void setLimit(int limit) { this.limit = limit; }
    public double getRatio() { return ratio; }
    public void setRatio(double ratio) { this.ratio = ratio; }
}
