package guard.host;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.ccoovd.weeeew.R;

/**
 * The notice shown instead of opening an address whose host is blocked.
 */
public class HostBlocker {

    public static AlertDialog showBlocked(Activity activity) {
        return new AlertDialog.Builder(activity)
                .setMessage(R.string.browser_blocked)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
