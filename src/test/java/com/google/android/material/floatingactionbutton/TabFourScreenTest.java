/*
 * Checks the return button of hsibib. By default a click only finishes the screen; with the
 * returnToMain field set after setup, it also starts MainActivity. The flag is assigned on the
 * built activity just before the click, so the handler must read it at click time.
 */
package com.google.android.material.floatingactionbutton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ccoovd.weeeew.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class TabFourScreenTest {

    @Test
    public void returnOnlyClosesWithoutTheFlag() {
        hsibib activity = Robolectric.buildActivity(hsibib.class).setup().get();
        activity.findViewById(R.id.tab_four_return).performClick();
        // Without the flag no activity start is recorded at all.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void returnOpensMainScreenWithTheFlag() {
        hsibib activity = Robolectric.buildActivity(hsibib.class).setup().get();
        activity.returnToMain = true;
        activity.findViewById(R.id.tab_four_return).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
