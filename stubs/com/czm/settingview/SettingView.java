// Stand-in for the SettingView library (com.czm.settingview), which no registry here serves: a
// settings row with its label (the layout's android:text), a right-hand text, and whatever child
// views its layout gives it (such as a switch). Only the members the app calls.
package com.czm.settingview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SettingView extends LinearLayout {

    /** Told of a tap on the row, with the state of the row's switch (false when it has none). */
    public interface OnLSettingItemClick {
        void click(boolean isChecked);
    }

    private final TextView rightText;

    public SettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight((int) (48 * getResources().getDisplayMetrics().density));
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(pad, 0, pad, 0);
        TypedArray label = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        TextView leftText = new TextView(context);
        leftText.setText(label.getText(0));
        label.recycle();
        addView(leftText);
        rightText = new TextView(context);
        rightText.setGravity(Gravity.END);
        addView(rightText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setRightText(String text) {
        rightText.setText(text);
    }

    public CharSequence getRightText() {
        return rightText.getText();
    }

    public void setmOnLSettingItemClick(final OnLSettingItemClick listener) {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.click(isChecked());
            }
        });
    }

    private boolean isChecked() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof CompoundButton) return ((CompoundButton) getChildAt(i)).isChecked();
        }
        return false;
    }
}
