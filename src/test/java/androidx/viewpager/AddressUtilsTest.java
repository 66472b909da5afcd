package androidx.viewpager;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AddressUtilsTest {

    @Test
    public void normalizeCompletesSchemeAndKeepsFullAddresses() {
        assertEquals("http://example.org/a", AddressUtils.normalizeUrl(" example.org/a "));
        assertEquals("https://example.org/a?b=1", AddressUtils.normalizeUrl("https://example.org/a?b=1"));
        // The colon before a port is not read as a scheme.
        assertEquals("http://127.0.0.1:8080/p", AddressUtils.normalizeUrl("127.0.0.1:8080/p"));
    }
}
