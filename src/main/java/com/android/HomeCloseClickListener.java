/*
 * The debouncing base calls doClick for each click it accepts. count and flags are independent
 * per-instance values with plain accessors, and the binding is stored but never read here.
 */
package com.android;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import home.page.HomeFragment;
import home.page.HomeFragment_ViewBinding;

/**
 * Click listener that forwards each click the debouncing base class lets through to
 * target.onButtonClick, passing the clicked view.
 */
public class HomeCloseClickListener extends DebouncingOnClickListener {

  public final HomeFragment_ViewBinding binding;
  public final HomeFragment target;
  public int count = 1956357602;

  public byte flags = 0;

  public HomeCloseClickListener(HomeFragment_ViewBinding bindingParam, HomeFragment targetParam) {
    this.binding = bindingParam;
    this.target = targetParam;
  }

  @Override
  public void doClick(View view) {
    // HomeCardClickListener calls the same onButtonClick, so the fragment can tell the clicks
    // apart only through the view argument.
    this.target.onButtonClick(view);
  }

public byte getFlags() {
    return flags;
}

public void setFlags(byte flags) {
    this.flags = flags;
}

public int getCount() {
    return count;
}

public void setCount(int count) {
    this.count = count;
}
}
