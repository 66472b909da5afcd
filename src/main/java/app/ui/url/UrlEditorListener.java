package app.ui.url;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.viewpager.AddressUtils;

import com.google.android.gms.ads.reward.hsiemv;

/**
 * Handles the "Go" action on the URL input field.
 * Triggered when the user presses the IME_ACTION_GO button.
 */
public class UrlEditorListener implements TextView.OnEditorActionListener {

    public final hsiemv fragment;
    public long         seed;
    public int          code;

    /**
     * seed and code start at fixed values. The editor action never reads them.
     */
    public UrlEditorListener(hsiemv fragment) {
        this.fragment    = fragment;
        this.seed        = 1041438548;
        this.code        = 366603335;
    }

    /**
     * Called when an action is performed on the URL field.
     * Handles IME_ACTION_GO by hiding keyboard and loading the URL.
     *
     * @param v        The TextView that received the action
     * @param actionId The IME action code (EditorInfo.IME_ACTION_*)
     * @param event    The KeyEvent, if this was triggered by a key press
     * @return always false
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the Go action is handled. Other action ids and plain key events do nothing.
        if (actionId == EditorInfo.IME_ACTION_GO) {
            // Hide the keyboard and load the entered URL
            AddressUtils.hideKeyboard(fragment.getActivity(),
                          fragment.addressBar.getWindowToken());
            // The keyboard is already hidden even when the field is empty. Empty text loads
            // nothing, and non-empty text passes through hsiebq before loading.
            if (!TextUtils.isEmpty(fragment.addressBar.getText().toString())) {
                fragment.pageView.loadUrl(
                    AddressUtils.normalizeUrl(fragment.addressBar.getText().toString()));
            }
        }
        return false; // let the system handle the editor too
    }

    public long getSeed() {
        return seed;
    }

    public void setSeed(long seed) {
        this.seed = seed;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
