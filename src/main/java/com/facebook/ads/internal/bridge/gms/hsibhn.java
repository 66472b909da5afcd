package com.facebook.ads.internal.bridge.gms;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

/** A WebView which records the coordinates of the latest ACTION_DOWN touch event. */
public class hsibhn extends WebView implements View.OnTouchListener {

    /** The coordinates of the latest ACTION_DOWN touch event. */
    public float pressX;
    public float pressY;
    
    public boolean pressTracking;
    
    public long pressStamp;
    
    public byte pressMode;
    
    public hsibhn(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The view registers itself so onTouch sees every touch event before the WebView handles
        // it.
        setOnTouchListener(this);
        
        pressTracking = true;
        pressStamp = 1240233016L;
        pressMode = 0;
    }
    
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only a press updates the coordinates; moves and releases keep the values from the last
        // press. Both stay 0 until the first press.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            pressX = event.getX();
            pressY = event.getY();
        }
        // Returning false leaves the event unconsumed, so the WebView still scrolls and handles
        // taps.
        return false;
    }
    
    /**
     * Returns the x-coordinate of the latest ACTION_DOWN event.
     * @return - the x-coordinate of the touch event
     */
    public float getPressX() {
        return pressX;
    }
    
    /**
     * Returns the y-coordinate of the latest ACTION_DOWN event.
     * @return - the y-coordinate of the touch event
     */
    public float getPressY() {
        return pressY;
    }
    
    public boolean isPressTracking() {
        return pressTracking;
    }
    
    public void setPressTracking(boolean value) {
        this.pressTracking = value;
    }
    
    public long getPressStamp() {
        return pressStamp;
    }
    
    public void setPressStamp(long value) {
        this.pressStamp = value;
    }
    
    public byte getPressMode() {
        return pressMode;
    }
    
    public void setPressMode(byte mode) {
        this.pressMode = mode;
    }
}
