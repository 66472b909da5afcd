package com.facebook.ads.internal.bridge.gms;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

/** A WebView which records the coordinates of the latest ACTION_DOWN touch event. */
public class hsibhn extends WebView implements View.OnTouchListener {

    /** The coordinates of the latest ACTION_DOWN touch event. */
    public float hsigyu;
    public float hsigyv;
    
    public boolean hsigyr;
    
    public long hsigys;
    
    public byte hsigyt;
    
    public hsibhn(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The view registers itself so onTouch sees every touch event before the WebView handles
        // it.
        setOnTouchListener(this);
        
        hsigyr = true;
        hsigys = 1240233016L;
        hsigyt = 0;
    }
    
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only a press updates the coordinates; moves and releases keep the values from the last
        // press. Both stay 0 until the first press.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            hsigyu = event.getX();
            hsigyv = event.getY();
        }
        // Returning false leaves the event unconsumed, so the WebView still scrolls and handles
        // taps.
        return false;
    }
    
    /**
     * Returns the x-coordinate of the latest ACTION_DOWN event.
     * @return - the x-coordinate of the touch event
     */
    public float hsigzc() {
        return hsigyu;
    }
    
    /**
     * Returns the y-coordinate of the latest ACTION_DOWN event.
     * @return - the y-coordinate of the touch event
     */
    public float hsigzd() {
        return hsigyv;
    }
    
    public boolean hsigyw() {
        return hsigyr;
    }
    
    public void hsigyx(boolean value) {
        this.hsigyr = value;
    }
    
    public long hsigyy() {
        return hsigys;
    }
    
    public void hsigyz(long value) {
        this.hsigys = value;
    }
    
    public byte hsigza() {
        return hsigyt;
    }
    
    public void hsigzb(byte mode) {
        this.hsigyt = mode;
    }
}
