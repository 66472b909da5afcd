/*
 * Binds the activity's container FrameLayout from a root view and sets a click listener on that
 * root; unbind reverses both. The one-argument constructor uses the window's decor view as the
 * root, then overwrites the mode, key and text fields set by the two-argument one. unbind works
 * once, because it clears activity and a second call throws IllegalStateException.
 */
package com.jeremyfeinstein;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ccoovd.weeeew.R;
import com.google.android.material.snackbar.BrowserRootClickListener;

import app.strings.StringTable;

public class hsibhy_ViewBinding implements Unbinder {
  public hsibhy activity;

  public View rootView;
  public char modeOne;
  public char modeTwo;
  public int cacheKey;
  public String textOne;
  public String textTwo;


  public hsibhy_ViewBinding(hsibhy activity) {
    // Delegation runs first, so the values below replace those from the two-argument constructor,
    // and a binding made this way holds 't', 'n' and table entries 840 and 841.
    this(activity, activity.getWindow().getDecorView());
    this.modeOne = 't';
    this.modeTwo = 'n';
    this.cacheKey = 1016705486;
    this.textOne = StringTable.decryptTableEntry(840);
    this.textTwo = StringTable.decryptTableEntry(841);
  }

  public hsibhy_ViewBinding(hsibhy activity, View source) {
    this.activity = activity;
    // findRequiredViewAsType looks the view up by id and fails if it is missing or not a
    // FrameLayout; the table entry is the description used in that failure.
    activity.container = Utils.findRequiredViewAsType(source, R.id.cdvpqlh, StringTable.decryptTableEntry(422), FrameLayout.class);
    rootView = source;
    source.setOnClickListener(new BrowserRootClickListener(this, activity));
    this.modeOne = 'l';
    this.modeTwo = 't';
    this.cacheKey = 1204481373;
    this.textOne = StringTable.decryptTableEntry(842);
    this.textTwo = StringTable.decryptTableEntry(843);
  }

  @Override
  public void unbind() {
    hsibhy activity = this.activity;
    // A null activity means unbind has already run.
    if (activity == null) throw new IllegalStateException(StringTable.decryptTableEntry(453));
    this.activity = null;
    // Clearing the container field and the root listener drops the references to the bound views.
    activity.container = null;
    rootView.setOnClickListener(null);
    rootView = null;
  }

  public char getModeOne() {
    return modeOne;
  }

  public void setModeOne(char modeOne) {
    this.modeOne = modeOne;
  }

  public char getModeTwo() {
    return modeTwo;
  }

  public void setModeTwo(char modeTwo) {
    this.modeTwo = modeTwo;
  }

  public int getCacheKey() {
    return cacheKey;
  }

  public void setCacheKey(int cacheKey) {
    this.cacheKey = cacheKey;
  }

  public String getTextOne() {
    return textOne;
  }

  public void setTextOne(String textOne) {
    this.textOne = textOne;
  }

  public String getTextTwo() {
    return textTwo;
  }

  public void setTextTwo(String textTwo) {
    this.textTwo = textTwo;
  }
}
