/*
 * Drives the main screen: a sliding menu with six tab entries, a fragment area and ad display
 * configured through AppConfig. initData runs the set-up in order: it loads the configuration,
 * builds the ad manager and starts the presenter, shows HomeFragment, limits how the menu opens,
 * asks for permissions and adds a native ad view to the content frame. A tab click highlights its
 * entry, then opens an activity, tries an interstitial before opening one, or moves HomeFragment
 * to an inner tab, and finally toggles the menu. Back presses close the menu or run a two-press
 * exit, and pause, resume and destroy are forwarded to the ad manager.
 */
package app.main;

import app.strings.StringTable;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.arch.core.executor.MainCounterState;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.hardware.FacebookNativeAdHolder;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.MenuTransformerHost;
import com.bumptech.glide.request.animation.InterstitialManager;
import com.ccoovd.weeeew.R;
import com.chad.library.adapter.base.listener.hsibhv;
import com.facebook.ads.internal.hsibhw;
import com.google.android.finsky.externalreferrer.ExitResetTask;
import com.google.android.gms.ads.doubleclick.hsibhx;
import com.google.android.gms.common.annotation.OpenSettingsAfterAd;
import com.google.android.gms.dynamite.descriptors.com.google.android.gms.ads.ToastUtils;
import com.google.android.material.floatingactionbutton.hsibib;
import com.jeremyfeinstein.BaseScreenActivity;
import com.jeremyfeinstein.slidingmenu.SlidingMenu;

import app.ads.search.MainPresenter;

import app.config.AppConfig;

import app.notify.AdCallback;

import miverio.heacdx.BaseFragment;

import app.storage.ui.StorageListActivity;

import home.page.HomeFragment;

import java.util.Timer;

public class MainActivity extends BaseScreenActivity implements MenuTransformerHost {
    /**
     * Static reference to the activity, assigned in initData; nothing in this class clears it.
     */
    public static MainActivity instance;
    /**
     * Reassigned in initData and again at the start of every switchFragment call.
     */
    public FragmentManager fragmentManager;
    /**
     * The fragment currently shown in fl_main_frag; switchFragment hides it before showing or
     * adding the next one.
     */
    public Fragment currentFragment;
    @BindView(R.id.root_layout)
    public ConstraintLayout rootLayout;
    @BindView(R.id.sliding_menu)
    public SlidingMenu slidingMenu;
    @BindView(R.id.tab_five)
    public TextView tabFive;
    @BindView(R.id.tab_six)
    public TextView tabSix;
    @BindView(R.id.tab_two)
    public TextView tabTwo;
    @BindView(R.id.tab_three)
    public TextView tabThree;
    @BindView(R.id.tab_one)
    public TextView tabOne;
    @BindView(R.id.content_frame)
    public FrameLayout contentFrame;
    @BindView(R.id.tab_four)
    public TextView tabFour;
    
    /**
     * Static accessors over the exit-state fields that take the activity as a parameter; each
     * setter returns the value it stored.
     */
    public static boolean setExitPending(MainActivity mainActivity, boolean b) {
        mainActivity.exitPending = b;
        return b;
    }

    public static Timer getExitTimer(MainActivity mainActivity) {
        return mainActivity.exitTimer;
    }

    public static ExitResetTask getExitTask(MainActivity mainActivity) {
        return mainActivity.exitTask;
    }

    public static Timer setExitTimer(MainActivity mainActivity, Timer timer) {
        mainActivity.exitTimer = timer;
        return timer;
    }

    public static ExitResetTask setExitTask(MainActivity mainActivity, ExitResetTask task) {
        mainActivity.exitTask = task;
        return task;
    }

    /**
     * Becomes true on the back press that schedules exitTask; a further back press while it is
     * still true finishes the activity.
     */
    public boolean exitPending;
    /**
     * Created together with exitTask on the first back press that finds the menu closed, reused
     * afterwards, and cancelled in onDestroy.
     */
    public Timer exitTimer;
    public ExitResetTask exitTask;
    public static final int REQUEST_CODE_PERMISSIONS = 1;
    
    /**
     * Both entries are requested together, but requestRequiredPermissions checks only the second
     * one, table entry 583, to decide whether to ask at all.
     */
    public String[] permissions = {StringTable.decryptTableEntry(184), StringTable.decryptTableEntry(583)};
    /**
     * Hides the superclass field of the same name: unqualified helper in this class is this
     * InterstitialManager, while super.helper is the base class object that initData casts to
     * MainPresenter.
     */
    public InterstitialManager helper;

    /**
     * Returns a new MainPresenter; initData casts super.helper to this type, so the two must stay
     * in step.
     */
    @Override
    public MainPresenter createHelper() {
        return new MainPresenter();
    }

    /**
     * Passes the transformer straight to the sliding menu, which applies it to the view drawn
     * behind the content.
     */
    @Override
    public void setMenuTransformer(SlidingMenu.CanvasTransformer canvasTransformer) {
        this.slidingMenu.setBehindCanvasTransformer(canvasTransformer);
    }

    @Override
    public void initData() {
        super.initData();
        // loadPrimaryValue runs initConfig when needed, so the configuration is parsed before any
        // of the getConfigString calls below.
        InterstitialManager.initAdNetworks(this, AppConfig.loadPrimaryValue(this));
        // The static interval is set before the manager instance below is built.
        InterstitialManager.setMinIntervalSeconds(30);
        instance = this;

        // The two identifiers come from different config sections, table entries 379 and 482, and
        // MainCounterState receives this activity.
        helper = new InterstitialManager(this, AppConfig.getConfigString(this, StringTable.decryptTableEntry(379), StringTable.decryptTableEntry(467)), AppConfig.getConfigString(this, StringTable.decryptTableEntry(482), StringTable.decryptTableEntry(305)), new MainCounterState(this));
        ((MainPresenter) super.helper).startPresenting();
        // Must be set before initTabs, whose lookup by tag uses it directly.
        fragmentManager = getSupportFragmentManager();
        this.initTabs();
        // The menu opens only by swiping from the screen edge.
        this.slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_MARGIN);
        // Asks for permissions after the tabs are set up, without waiting for the answer before
        // the native ad starts loading.
        this.requestRequiredPermissions();
        // The holder takes its identifier from the section of table entry 482 plus the content
        // frame; its layout is added to contentFrame after loading has been started.
        FacebookNativeAdHolder loader = new FacebookNativeAdHolder(AppConfig.getConfigString(this, StringTable.decryptTableEntry(482), StringTable.decryptTableEntry(441)),this ,contentFrame);
        loader.startLoading();
        contentFrame.addView(loader.getNativeAdLayout());
    }


    /**
     * Fragment 기본 설정 Method
     */
    public void initTabs() {
        // On start the tab_five entry is highlighted while HomeFragment shows inner tab 0, whereas
        // clicking tab_five later opens hsibhx instead.
        highlightTab(R.id.tab_five);
        this.switchFragment(HomeFragment.class);
        // Looked up by the class-name tag that switchFragment assigns; when nothing is found, no
        // inner tab is selected.
        HomeFragment homeFragment = (HomeFragment) fragmentManager.findFragmentByTag(HomeFragment.class.getName());
        if (homeFragment != null) {
            homeFragment.selectTab(0);
        }
    }

    public SlidingMenu getSlidingMenu() {
        return this.slidingMenu;
    }

    public ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }

    /**
     * Menu tab click listener
     *
     * @param view clicked tab
     */
    @OnClick({R.id.tab_five, R.id.tab_six, R.id.tab_two, R.id.tab_three, R.id.tab_one, R.id.tab_four})
    public void onTabClicked(View view) {
        // The clicked entry is highlighted before any branch runs, including the branches that
        // open another activity.
        highlightTab(view.getId());
        switch (view.getId()) {
            case R.id.tab_five:
                // Opens hsibhx with one string extra whose key and value are table entries 343 and
                // 554.
                this.launchActivityWithExtra(hsibhx.class, StringTable.decryptTableEntry(343), StringTable.decryptTableEntry(554));
                break;
            case R.id.tab_six:
                // When showIfReady returns true, no screen is opened from this branch.
                if(helper.showIfReady(true, new OpenSettingsAfterAd(this)) == false)
                    this.launchActivity(hsibhv.class);
                break;
            case R.id.tab_two:
                if(helper.showIfReady(true, new AdCallback(this)) == false)
                    this.launchActivity(hsibhw.class);
                break;
            case R.id.tab_three:
                this.launchActivity(StorageListActivity.class);
                break;
            case R.id.tab_one: {
                // Reuses HomeFragment and moves it to inner tab 1, while initTabs uses index 0.
                this.switchFragment(HomeFragment.class);
                HomeFragment homeFragment = (HomeFragment) fragmentManager.findFragmentByTag(HomeFragment.class.getName());
                if (homeFragment != null) {
                    homeFragment.selectTab(1);
                }
                break;
            }
            case R.id.tab_four:
                this.launchActivity(hsibib.class);
                break;
            default:
                break;
        }
        // Runs after every branch, including unknown ids, so each click toggles the menu.
        this.slidingMenu.toggle();
    }

    /**
     * Closes the menu, or exits on a second back press within a second
     */
    @Override
    public void onBackPressed() {
        // An open menu is only closed; the exit sequence starts only once the menu is shut.
        if (this.slidingMenu.isMenuShowing()) {
            this.slidingMenu.toggle();
        } else {
            // Timer and task are built once and reused on later presses; onDestroy cancels both.
            if (this.exitTimer == null) {
                this.exitTimer = new Timer();
                this.exitTask = new ExitResetTask(this, null);
            }
            if (!this.exitPending) {
                this.exitPending = true;
                ToastUtils.showResToast(R.string.exit_hint);
                // java.util.Timer runs exitTask on its own background thread 1000 ms later.
                this.exitTimer.schedule(this.exitTask, 1000);
            } else {
                this.finish();
            }
        }
    }

    public void requestRequiredPermissions() {
        try {
            // If the second permission is already granted, neither permission is requested; any
            // exception is printed and ignored.
            if (ActivityCompat.checkSelfPermission(this, StringTable.decryptTableEntry(583)) != PackageManager.PERMISSION_GRANTED) {
                // Request code 1 lets a result callback tell this request apart from others.
                ActivityCompat.requestPermissions(this, this.permissions, REQUEST_CODE_PERMISSIONS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Main Contents Fragment Switch Method
     *
     * @param fragmentClz switch Fragment!!
     */
    public void switchFragment(Class fragmentClz) {
        fragmentManager = this.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Hiding the old fragment and showing or adding the new one go into the same transaction,
        // so the swap is applied in one commit.
        if (this.currentFragment != null) {
            fragmentTransaction.hide(this.currentFragment);
        }
        // Example: the first call with HomeFragment finds no current fragment and nothing under
        // the tag "home.page.HomeFragment", so it creates one and adds it under that tag; a later
        // call finds the tag and only shows it, hiding whichever fragment was current.
        this.currentFragment = fragmentManager.findFragmentByTag(fragmentClz.getName());
        if (this.currentFragment != null) {
            fragmentTransaction.show(this.currentFragment);
        } else {
            try {
                // Class.forName on the class's own name resolves the same class; newInstance needs
                // an accessible no-argument constructor, and the result must extend BaseFragment
                // or the cast throws ClassCastException, which is not caught here.
                Class fragmentClz1 = Class.forName(fragmentClz.getName());
                try {
                    BaseFragment baseFragment = (BaseFragment) fragmentClz1.newInstance();
                    // The class name doubles as the tag, which is how later calls and initTabs
                    // find this fragment again.
                    fragmentTransaction.add(R.id.fl_main_frag, baseFragment, fragmentClz.getName());
                    this.currentFragment = baseFragment;
                } catch (InstantiationException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        // Marks the fragment as visible to the user before the transaction is committed.
        this.currentFragment.setUserVisibleHint(true);
        // commitAllowingStateLoss does not throw when the activity state has already been saved,
        // at the cost that this change may be lost if that state is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Main Menu Bar
     *
     * @param btn id of the selected tab
     */
    public void highlightTab(int btn) {
        // Each case gives the chosen tab the select colour and the other five the unselect colour;
        // an unknown id leaves all six unchanged.
        switch (btn) {
            case R.id.tab_five:
                this.tabFive.setBackgroundResource(R.color.bottom_tab_item_select);
                this.tabSix.setBackgroundResource(R.color.bottom_tab_item_unselect);
                this.tabTwo.setBackgroundResource(R.color.bottom_tab_item_unselect);
                this.tabThree.setBackgroundResource(R.color.bottom_tab_item_unselect);
                this.tabOne.setBackgroundResource(R.color.bottom_tab_item_unselect);
                this.tabFour.setBackgroundResource(R.color.bottom_tab_item_unselect);
                break;
            case R.id.tab_six:
                this.tabFive.setBackgroundResource(R.color.bottom_tab_item_unselect);
                this.tabSix.setBackgroundResource(R.color.bottom_tab_item_select);
                this.tabTwo.setBackgroundResource(R.color.bottom_tab_item_unselect);
                this.tabThree.setBackgroundResource(R.color.bottom_tab_item_unselect);
                this.tabOne.setBackgroundResource(R.color.bottom_tab_item_unselect);
                this.tabFour.setBackgroundResource(R.color.bottom_tab_item_unselect);
                break;
            case R.id.tab_two:
                this.tabFive.setBackgroundResource(R.color.bottom_tab_item_unselect);
                this.tabSix.setBackgroundResource(R.color.bottom_tab_item_unselect);
                this.tabTwo.setBackgroundResource(R.color.bottom_tab_item_select);
                this.tabThree.setBackgroundResource(R.color.bottom_tab_item_unselect);
                this.tabOne.setBackgroundResource(R.color.bottom_tab_item_unselect);
                this.tabFour.setBackgroundResource(R.color.bottom_tab_item_unselect);
                break;
            case R.id.tab_three:
                this.tabFive.setBackgroundResource(R.color.bottom_tab_item_unselect);
                this.tabSix.setBackgroundResource(R.color.bottom_tab_item_unselect);
                this.tabTwo.setBackgroundResource(R.color.bottom_tab_item_unselect);
                this.tabThree.setBackgroundResource(R.color.bottom_tab_item_select);
                this.tabOne.setBackgroundResource(R.color.bottom_tab_item_unselect);
                this.tabFour.setBackgroundResource(R.color.bottom_tab_item_unselect);
                break;
            case R.id.tab_one:
                this.tabFive.setBackgroundResource(R.color.bottom_tab_item_unselect);
                this.tabSix.setBackgroundResource(R.color.bottom_tab_item_unselect);
                this.tabTwo.setBackgroundResource(R.color.bottom_tab_item_unselect);
                this.tabThree.setBackgroundResource(R.color.bottom_tab_item_unselect);
                this.tabOne.setBackgroundResource(R.color.bottom_tab_item_select);
                this.tabFour.setBackgroundResource(R.color.bottom_tab_item_unselect);
                break;
            case R.id.tab_four:
                this.tabFive.setBackgroundResource(R.color.bottom_tab_item_unselect);
                this.tabSix.setBackgroundResource(R.color.bottom_tab_item_unselect);
                this.tabTwo.setBackgroundResource(R.color.bottom_tab_item_unselect);
                this.tabThree.setBackgroundResource(R.color.bottom_tab_item_unselect);
                this.tabOne.setBackgroundResource(R.color.bottom_tab_item_unselect);
                this.tabFour.setBackgroundResource(R.color.bottom_tab_item_select);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops any pending exit task from running after destruction; both
        // references are then dropped.
        if (this.exitTimer != null) {
            this.exitTimer.cancel();
            this.exitTimer = null;
        }
        if (this.exitTask != null) {
            this.exitTask.cancel();
            this.exitTask = null;
        }
        // helper is null until initData runs, so every lifecycle call on it is guarded.
        if( helper != null )
            this.helper.destroyControllers();
    }

    @Override
    public void onPause() {
        super.onPause();
        if( helper != null )
            this.helper.pauseAds();
    }

    @Override
    public void onResume() {
        super.onResume();
        if( helper != null )
            this.helper.resumeAds();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }
    /**
     * Plain field with accessors; nothing else in this class reads it.
     */
    public char marker = 'o';
    public char getMarker() {
        return marker;
    }

    public void setMarker(char marker) {
        this.marker = marker;
    }

    public String getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    public String getSecondaryKey() {
        return secondaryKey;
    }

    public void setSecondaryKey(String secondaryKey) {
        this.secondaryKey = secondaryKey;
    }

    public String getTertiaryKey() {
        return tertiaryKey;
    }

    public void setTertiaryKey(String tertiaryKey) {
        this.tertiaryKey = tertiaryKey;
    }

    public double getScale() {
        return scale;
    }

    public void setScale(double scale) {
        this.scale = scale;
    }

    /**
     * Filled from table entries 793 to 795 when the activity is constructed; these fields and
     * scale are only reached through the accessors above.
     */
    public String primaryKey = StringTable.decryptTableEntry(793);
    public String secondaryKey = StringTable.decryptTableEntry(794);
    public String tertiaryKey = StringTable.decryptTableEntry(795);
    public double scale = 3.890264956E-315d;
}
