package com.google.android.material.floatingactionbutton;

import androidx.documentfile.provider.ScreenPresenter;

import com.ccoovd.weeeew.R;
import com.jeremyfeinstein.BaseScreenActivity;

import screen.actions.ReturnClickListener;

/**
 * The tab-four screen: its return button goes back, through MainActivity when returnToMain is set.
 */
public class hsibib extends BaseScreenActivity {
    public boolean returnToMain;

    @Override
    public int getLayoutId() {
        return R.layout.tab_four_screen;
    }

    @Override
    public ScreenPresenter createHelper() {
        return null;
    }

    @Override
    public void initData() {
        findViewById(R.id.tab_four_return).setOnClickListener(new ReturnClickListener(this));
    }
}
