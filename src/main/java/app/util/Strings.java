package app.util;

import com.ccoovd.weeeew.R;

/**
 * String resource ids read by InterstitialController.
 */
public final class Strings {
    public static final int progress_message = R.string.progress_message;
}
