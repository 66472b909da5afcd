/*
 * Click listener for a HomeFragment view, created with its HomeFragment_ViewBinding.
 * DebouncingOnClickListener calls doClick, which hands the view to the fragment's onButtonClick.
 * The other fields are plain values with getters and setters that doClick never reads.
 */
package com.android;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import app.strings.StringTable;

import home.page.HomeFragment;
import home.page.HomeFragment_ViewBinding;

public class HomeCardClickListener extends DebouncingOnClickListener {

  public final HomeFragment_ViewBinding binding;
  public final HomeFragment target;
  /**
   * Read from string table entry 895 when the listener is built.
   */
  public String label = StringTable.decryptTableEntry(895);
  public int count = 1075220995;

  public byte flags = 0;
public char marker = 'j';
public double ratio = 6.636145414E-315;

  public HomeCardClickListener(HomeFragment_ViewBinding bindingParam, HomeFragment targetParam) {
    this.binding = bindingParam;
    this.target = targetParam;
  }

  @Override
  public void doClick(View view) {
    // The fragment decides what the click does; binding plays no part in it.
    this.target.onButtonClick(view);
  }

public byte getFlags() {
    return flags;
}

public void setFlags(byte flags) {
    this.flags = flags;
}

public char getMarker() {
    return marker;
}

public void setMarker(char marker) {
    this.marker = marker;
}

public int getCount() {
    return count;
}

public void setCount(int count) {
    this.count = count;
}

public String getLabel() {
    return label;
}

public void setLabel(String label) {
    this.label = label;
}

public double getRatio() {
    return ratio;
}

public void setRatio(double ratio) {
    this.ratio = ratio;
}
}
