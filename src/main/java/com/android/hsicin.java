package com.android;

import com.jeremyfeinstein.slidingmenu.SlidingMenu;
import com.vdsssed.dtools.BaseListener;

/**
 * Listener that is also handed the canvas transformer for a SlidingMenu.
 */
public interface hsicin extends BaseListener {
    void setCanvasTransformer(SlidingMenu.CanvasTransformer transformer);
}
