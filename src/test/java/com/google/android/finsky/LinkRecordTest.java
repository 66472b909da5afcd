package com.google.android.finsky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import androidx.vectordrawable.graphics.hsiftq;

import com.jeremyfeinstein.hsibhy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A link record as the parser builds it: a tick written back from its row marks it done, and the
 * browser's reset then drops it and keeps the others.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LinkRecordTest {

    @Test
    public void aTickedRecordIsDroppedByTheReset() {
        hsibpo kept = new hsibpo("10", "e419", "http://127.0.0.1/a.mp4", "a", "http://127.0.0.1/", false, null);
        hsibpo ticked = new hsibpo("20", "e588", "http://127.0.0.1/b.mp4", "b", "http://127.0.0.1/", true, "p");
        CheckBox box = new CheckBox(RuntimeEnvironment.getApplication());
        box.setOnCheckedChangeListener(new hsiftq(null, ticked));
        box.setChecked(true);
        assertTrue(ticked.hsibrl());

        hsibhy browser = new hsibhy();
        browser.hsieof().add(kept);
        browser.hsieof().add(ticked);
        browser.hsieod();
        assertEquals(1, browser.hsieof().size());
        assertEquals("http://127.0.0.1/a.mp4", ((hsibpo) browser.hsieof().get(0)).hsibre());
        assertEquals("10", kept.hsibri());
        assertEquals("e419", kept.hsibrj());
    }
}
