// Stand-in for jfeinstein10's SlidingMenu (com.jeremyfeinstein.slidingmenu.lib.SlidingMenu), which
// no registry here serves, under the name the app imports. A layout whose first child is the menu
// (behind), as wide as the content moves aside, and second child the content (above): toggle()
// slides the content aside to show the menu, or back; a swipe from the left edge (or anywhere, per
// the touch mode) opens it and a tap on the pushed-aside content closes it. The canvas transformer
// is applied to the menu while it draws.
package com.jeremyfeinstein.slidingmenu;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {
    public static final int TOUCHMODE_MARGIN = 0;
    public static final int TOUCHMODE_FULLSCREEN = 1;
    public static final int TOUCHMODE_NONE = 2;

    public interface CanvasTransformer {
        void transformCanvas(Canvas canvas, float percentOpen);
    }

    private boolean menuShowing;
    private int touchModeAbove = TOUCHMODE_MARGIN;
    private CanvasTransformer transformer;
    private float downX, downY;
    private boolean tracking;

    public SlidingMenu(Context context) {
        this(context, null);
    }

    public SlidingMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private View behind() {
        return getChildCount() > 1 ? getChildAt(0) : null;
    }

    private View above() {
        return getChildCount() > 1 ? getChildAt(1) : getChildAt(0);
    }

    /** How far the content moves aside: three quarters of the width. */
    private int behindWidth() {
        return getMeasuredWidth() * 3 / 4;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View behind = behind();
        if (behind != null) {
            behind.measure(MeasureSpec.makeMeasureSpec(behindWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        apply();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        apply();
    }

    private void apply() {
        View behind = behind();
        if (behind != null) behind.setVisibility(menuShowing ? VISIBLE : INVISIBLE);
        View above = above();
        if (above != null) above.setTranslationX(menuShowing ? behindWidth() : 0);
        invalidate();
    }

    public boolean isMenuShowing() {
        return menuShowing;
    }

    public void toggle() {
        menuShowing = !menuShowing;
        apply();
    }

    public void setTouchModeAbove(int mode) {
        touchModeAbove = mode;
    }

    public void setBehindCanvasTransformer(CanvasTransformer t) {
        transformer = t;
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        if (child != behind() || transformer == null) return super.drawChild(canvas, child, drawingTime);
        int width = behindWidth();
        float percentOpen = width == 0 ? 0 : above().getTranslationX() / width;
        canvas.save();
        transformer.transformCanvas(canvas, percentOpen);
        boolean result = super.drawChild(canvas, child, drawingTime);
        canvas.restore();
        return result;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                if (menuShowing) {
                    tracking = downX >= behindWidth();
                    return tracking;
                }
                float margin = 48 * getResources().getDisplayMetrics().density;
                tracking = touchModeAbove == TOUCHMODE_FULLSCREEN || (touchModeAbove == TOUCHMODE_MARGIN && downX <= margin);
                return false;
            case MotionEvent.ACTION_MOVE:
                return tracking && !menuShowing && opensOn(ev);
            default:
                return false;
        }
    }

    private boolean opensOn(MotionEvent ev) {
        float dx = ev.getX() - downX;
        return dx > ViewConfiguration.get(getContext()).getScaledTouchSlop() && dx > Math.abs(ev.getY() - downY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!tracking) return false;
        int action = ev.getActionMasked();
        if (menuShowing && action == MotionEvent.ACTION_UP) {
            tracking = false;
            toggle();
        } else if (!menuShowing && action == MotionEvent.ACTION_MOVE && opensOn(ev)) {
            tracking = false;
            toggle();
        }
        return true;
    }
}
