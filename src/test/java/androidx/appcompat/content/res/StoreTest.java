/*
 * Checks that storing an address already present replaces its entry instead of adding another, and
 * that the replaced entry moves to the end of the loaded list with the newest title.
 */
package androidx.appcompat.content.res;

import static org.junit.Assert.assertEquals;

import android.support.v4.media.hsicjt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StoreTest {

    @Test
    public void storingAnAddressAgainKeepsOneEntryWithTheNewTitle() {
        // Each call uses a fresh store, so the pages must outlive one store instance.
        new StoredPageStore().storePage("http://127.0.0.1/a", "old");
        new StoredPageStore().storePage("http://127.0.0.1/b", "other");
        new StoredPageStore().storePage("http://127.0.0.1/a", "new");

        List<hsicjt> entries = new StoredPageStore().loadPages();
        assertEquals(2, entries.size());
        assertEquals("http://127.0.0.1/b", entries.get(0).hsicjy());
        assertEquals("http://127.0.0.1/a", entries.get(1).hsicjy());
        assertEquals("new", entries.get(1).getTitle());
    }
}
