package android.support.customtabs;

import com.chad.library.adapter.base.listener.hsibhv;
import com.czm.settingview.SettingView;

/**
 * The settings action row: opens the base screen's rating dialog, which nothing else in the app
 * opens.
 */
public class hsiejs implements SettingView.OnLSettingItemClick {
    public final hsibhv owner;

    public hsiejs(hsibhv owner) {
        this.owner = owner;
    }

    @Override
    public void click(boolean isChecked) {
        owner.showRatingDialog();
    }
}
