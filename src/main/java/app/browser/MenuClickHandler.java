/*
 * Routes taps on a popup menu by item id: one id calls the static saveToStorage with the owner,
 * and two ids ask the owner to navigate to a given activity class. It also carries an enabled flag
 * and a label, both settable, which the click routing never reads.
 */
package app.browser;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.ccoovd.weeeew.R;
import com.facebook.ads.internal.hsibhw;
import com.google.android.gms.ads.reward.hsiemv;

import app.strings.StringTable;

import app.storage.ui.StorageListActivity;

public class MenuClickHandler implements PopupMenu.OnMenuItemClickListener {

    public final hsiemv owner;
    public boolean enabled;
    public String label;

    public MenuClickHandler(hsiemv owner) {
        this.owner = owner;
        this.enabled = true;
        this.label = StringTable.decryptTableEntry(922);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Ids other than the three listed fall through the switch and nothing happens.
        switch (item.getItemId()) {
            case R.id.cdvpqll:
                hsiemv.saveToStorage(owner);
                break;
            case R.id.cdvpqlm:
                owner.navigateTo(hsibhw.class);
                break;
            case R.id.cdvpqln:
                owner.navigateTo(StorageListActivity.class);
                break;
        }
        // False is returned for every id, matched or not, so PopupMenu is told the click was not
        // consumed.
        return false;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
