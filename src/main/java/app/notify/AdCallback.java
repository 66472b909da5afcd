/*
 * Handles the end of an ad by having the host MainActivity open the hsibhw screen. The callback is
 * given its host when it is constructed. It also carries a count, an enabled flag and two strings,
 * endpoint and token, that start as StringTable entries 789 and 790. These fields have plain
 * getters and setters, and none of them affect onAdFinished.
 */
package app.notify;

import androidx.core.view.inputmethod.AfterAdAction;

import com.facebook.ads.internal.hsibhw;

import app.main.MainActivity;
import app.strings.StringTable;

public class AdCallback extends AfterAdAction {

    public final MainActivity host;

    public int count = 204429741;

    public String endpoint = StringTable.decryptTableEntry(789);

    public boolean enabled = true;

    public String token = StringTable.decryptTableEntry(790);

    public AdCallback(MainActivity activity) {
        this.host = activity;
    }

    @Override
    public void onAdFinished(int p0) {
        // The int argument is ignored. Every finished ad leads to the same launch, whether or not
        // enabled is true.
        this.host.launchActivity(hsibhw.class);
    }

    public int getCount() {
        return this.count;
    }

    public void setCount(int value) {
        this.count = value;
    }

    public String getEndpoint() {
        return this.endpoint;
    }

    public void setEndpoint(String value) {
        this.endpoint = value;
    }

    public String getToken() {
        return this.token;
    }

    public void setToken(String value) {
        this.token = value;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean value) {
        this.enabled = value;
    }
}
