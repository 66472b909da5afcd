package com.google.android.finsky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import androidx.vectordrawable.graphics.LinkCheckListener;

import com.facebook.ads.internal.bridge.gms.DownloadRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import app.core.App;
import app.strings.StringTable;

/**
 * A link record as the parser builds it (size, type, address, title, page): its row's tick is
 * written back to it, and the download list names its file after its title and type.
 */
@RunWith(RobolectricTestRunner.class)
public class LinkRecordTest {

    @Test
    public void aTickedLinkIsSavedUnderItsTitleAndType() {
        LinkRecord link = new LinkRecord("20", "e588", "http://127.0.0.1/b.mp4", "clip", "http://127.0.0.1/", true, "p");
        CheckBox box = new CheckBox(App.getApplication());
        box.setOnCheckedChangeListener(new LinkCheckListener(null, link));
        box.setChecked(true);
        assertTrue(link.isTicked());
        assertEquals("http://127.0.0.1/b.mp4", link.getLinkUrl());
        assertEquals("20", link.getSizeText());
        String path = DownloadRegistry.registry().savePathFor(link);
        assertEquals("clip" + StringTable.decryptTableEntry(145) + "e588", new File(path).getName());
    }
}
