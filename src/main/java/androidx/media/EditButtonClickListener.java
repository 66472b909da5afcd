/*
 * Extends Butter Knife's DebouncingOnClickListener, which calls doClick from onClick while
 * ignoring rapid repeat clicks; doClick passes the clicked view straight to the target fragment's
 * onButtonClick.
 */
package androidx.media;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import home.page.HomeFragment;
import home.page.HomeFragment_ViewBinding;

/**
 * Butter Knife click binding of cdvpqjr: forwards the click to HomeFragment.onButtonClick.
 */
public class EditButtonClickListener extends DebouncingOnClickListener {
    public final HomeFragment_ViewBinding binding;
    public final HomeFragment target;

    public EditButtonClickListener(HomeFragment_ViewBinding binding, HomeFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onButtonClick(view);
    }
}
