/*
 * Defines a fragment page whose content comes from R.layout.layout_page. It supplies no presenter.
 * It also keeps color, padding and a visibility flag with plain accessors.
 */
package app.storage;

import androidx.documentfile.provider.ScreenPresenter;

import com.ccoovd.weeeew.R;

import miverio.heacdx.BaseFragment;

public class LayoutPage extends BaseFragment {

    public int color = 2051257280;

    public int padding = 1811924366;

    public boolean visible = true;

    @Override
    public ScreenPresenter createPresenter() {
        // Returning null means this page gives BaseFragment no ScreenPresenter.
        return null;
    }

    @Override
    public int getLayoutId() {
        // BaseFragment takes the layout resource to display from this method.
        return R.layout.layout_page;
    }

    public int getColor() {
        return this.color;
    }

    public void setColor(int value) {
        this.color = value;
    }

    /**
     * Reads only this class's own flag. It is named differently from setVisible.
     */
    public boolean isPageVisible() {
        return this.visible;
    }

    public void setVisible(boolean value) {
        this.visible = value;
    }

    public int getPadding() {
        return this.padding;
    }

    public void setPadding(int value) {
        this.padding = value;
    }
}
