/*
 * Fragment that supplies R.layout.fragment_scale_settings as its layout and no presenter. It keeps
 * a scale value, an enabled flag and a label behind plain accessors.
 */
package app.settings;

import androidx.documentfile.provider.ScreenPresenter;

import com.ccoovd.weeeew.R;

import app.strings.StringTable;

import miverio.heacdx.BaseFragment;

public class ScaleSettings extends BaseFragment {
    public double scale = 7.73135404e-315;
    public boolean enabled=true;
    public String label = StringTable.decryptTableEntry(899);
    @Override
    public int getLayoutId() {
        return R.layout.fragment_scale_settings;
    }

    @Override
    public ScreenPresenter createPresenter() {
        // Returns null, so BaseFragment receives no ScreenPresenter for this screen.
        return null;
    }

    /**
     * Reads the scale field that setScale writes.
     */
    public double getScale4() {
        return scale;
    }

    public void setScale(double scale) {
        this.scale = scale;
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
