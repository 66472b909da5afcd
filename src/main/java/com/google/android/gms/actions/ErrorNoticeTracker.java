package com.google.android.gms.actions;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ccoovd.weeeew.R;

/**
 * Shows the error notice over a screen while its error lasts: startTracking puts a bar at the top
 * of the activity's content, stopTracking takes it away.
 */
public class ErrorNoticeTracker {
    public TextView notice;

    public void startTracking(Activity activity) {
        if (notice != null) return;
        notice = new TextView(activity);
        notice.setText(R.string.home_error_notice);
        notice.setGravity(Gravity.CENTER);
        notice.setBackgroundColor(0xCC000000);
        notice.setTextColor(0xFFFFFFFF);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(notice, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    public void stopTracking() {
        if (notice == null) return;
        ViewGroup parent = (ViewGroup) notice.getParent();
        if (parent != null) parent.removeView(notice);
        notice = null;
    }
}
