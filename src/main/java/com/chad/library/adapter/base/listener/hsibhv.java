/*
 * Drives a settings screen: initData expects every @BindView field below to be filled already,
 * since it dereferences each one without a check. It places an ad view in the container, restores
 * the saved int and boolean from AppPreferences into the choice row and the switch, wires a
 * listener to each row, and shows the registry's download folder in the text view. Clicking the
 * view with id cdvpqkm closes the screen.
 */
package com.chad.library.adapter.base.listener;

import android.support.customtabs.hsiejs;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.arch.SwitchRowClickListener;
import androidx.arch.core.executor.UnifiedNativeAdLoader;
import androidx.customview.ChoiceItemClickListener;
import androidx.documentfile.provider.ScreenPresenter;

import butterknife.BindView;
import butterknife.OnClick;

import com.ccoovd.weeeew.R;
import com.czm.settingview.SettingView;
import com.facebook.ads.internal.bridge.gms.DownloadRegistry;
import com.google.android.material.animation.SettingsSwitchListener;
import com.jeremyfeinstein.BaseScreenActivity;
import com.jeremyfeinstein.AppPreferences;

import app.config.AppConfig;

import app.strings.StringTable;

public class hsibhv extends BaseScreenActivity {

    @BindView(R.id.cdvpqkm)
    public ImageView backButton;
    @BindView(R.id.cdvpqkl)
    public SettingView switchItem;
    @BindView(R.id.cdvpqki)
    public SettingView choiceItem;
    @BindView(R.id.cdvpqkj)
    public SettingView actionItem;
    @BindView(R.id.cdvpqia)
    public TextView infoText;
    @BindView(R.id.cdvpqon)
    public FrameLayout adContainer;
    /**
     * These are the labels for the choice row, indexed by the saved int in initData. The array has
     * three entries, so valid stored values are 0 to 2.
     */
    public String[] choiceNames = {
            StringTable.decryptTableEntry(210),
            StringTable.decryptTableEntry(385),
            StringTable.decryptTableEntry(249)};
    public AlertDialog.Builder choiceDialogBuilder;

    public double ratio = 6.88481238E-315d;
    public long seed = 1691432390;
    public int colorRes = 2131283768;
    public int count = 1493675793;
    public int level = 852633586;

    @Override
    public void initData() {
        // loadAds runs before getAdView's view is added to the container; keep that order.
        UnifiedNativeAdLoader containerContent = new UnifiedNativeAdLoader(AppConfig.getConfigString(this, StringTable.decryptTableEntry(379), StringTable.decryptTableEntry(70)), this, adContainer);
        containerContent.loadAds();
        adContainer.addView(containerContent.getAdView());
        // This defaults to 0 when nothing is stored, which picks the first label. A stored value
        // below 0 or above 2 would make the lookup below throw ArrayIndexOutOfBoundsException.
        int savedChoiceIndex = AppPreferences.sharedPreferencesStore().loadInt(StringTable.decryptTableEntry(455), 0);
        choiceItem.setRightText(choiceNames[savedChoiceIndex]);
        // The switch is looked up inside the row view, so the row layout must contain cdvpqng;
        // otherwise findViewById returns null and the next line throws.
        SwitchCompat itemSwitch = switchItem.findViewById(R.id.cdvpqng);
        // The saved state is set before the listener is attached, so restoring it doesn't fire
        // SettingsSwitchListener.
        itemSwitch.setChecked(AppPreferences.sharedPreferencesStore().loadBoolean(StringTable.decryptTableEntry(518), false));
        itemSwitch.setOnCheckedChangeListener(new SettingsSwitchListener(this));
        // Besides the activity, the row's click listener is handed the switch itself.
        switchItem.setOnClickListener(new SwitchRowClickListener(this, itemSwitch));
        choiceItem.setmOnLSettingItemClick(new ChoiceItemClickListener(this));
        actionItem.setmOnLSettingItemClick(new hsiejs(this));
        infoText.setText(DownloadRegistry.registry().getDownloadFolder());
    }

    /**
     * The annotation names a numeric id, but the body acts only when the clicked view's id is
     * cdvpqkm, finishing the activity. For any other id it does nothing.
     */
    @OnClick(2145255604)
    public void onSearchScreenClick(View view) {
        if (view.getId() == R.id.cdvpqkm) {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        // The returned layout must hold every id bound above, or the binding step fails.
        return R.layout.cdvpqua;
    }

    /**
     * No ScreenPresenter is created, so every caller of createHelper receives null for this
     * screen.
     */
    @Override
    public ScreenPresenter createHelper() {
        return null;
    }

    public double getRatio() { return ratio; }
    public void setRatio(double ratio) { this.ratio = ratio; }
    public long getSeed() { return seed; }
    public void setSeed(long seed) { this.seed = seed; }
    public int getColorRes() { return colorRes; }
    public void setColorRes(int colorRes) { this.colorRes = colorRes; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public int getLevel() { return level; }
    public void setLevel(int level) { this.level = level; }

}
