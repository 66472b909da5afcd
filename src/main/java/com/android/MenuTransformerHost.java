/*
 * Status listener that can also be given the sliding menu's canvas transformer.
 */
package com.android;

import com.jeremyfeinstein.slidingmenu.SlidingMenu;
import com.app.dtools.StatusListener;

public interface MenuTransformerHost extends StatusListener {
    void setMenuTransformer(SlidingMenu.CanvasTransformer transformer);
}
