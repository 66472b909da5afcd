package androidx.viewpager;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;
import android.webkit.URLUtil;

/**
 * Address helpers for the search screen and the browser tabs.
 */
public class AddressUtils {

    /** Trims the typed text and completes it to a full address (scheme, host). */
    public static String normalizeUrl(String url) {
        return url == null ? null : URLUtil.guessUrl(url.trim());
    }

    public static void hideKeyboard(Activity activity, IBinder token) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) manager.hideSoftInputFromWindow(token, 0);
    }
}
