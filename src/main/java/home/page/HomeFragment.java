/*
 * Builds the home screen: initViews reads the starting tab from the arguments and applies it with
 * showTab, adds an adaptive banner and a native ad, takes the interstitial helper from
 * MainActivity, and wires a three-column item grid and a view pager linked to the tab strip. Grid
 * taps go through onItemClick and bound button taps through onButtonClick. Both either navigate at
 * once or give the interstitial helper a callback object and navigate only when showIfReady
 * returns false. The two pager pages reach completedPage and downloadsPage through static setters,
 * and resumeMedia and onPageSelected refresh them. The static HomeState.selectedHomeTab carries
 * the chosen tab across pauses.
 */
package home.page;

import android.os.Bundle;
import android.support.v4.media.session.hsifhb;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.asynclayoutinflater.view.OpenVideoSearchAfterAd;
import androidx.cardview.HomePagerAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.hardware.FacebookNativeAdHolder;
import androidx.core.view.accessibility.GridSpacingDecoration;
import androidx.documentfile.provider.ScreenPresenter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.animation.InterstitialManager;
import com.ccoovd.weeeew.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.hsibhv;
import com.chad.library.HomeGridAdapter;
import com.facebook.ads.internal.hsibhw;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.hsibhx;
import com.google.android.gms.ads.OpenStorageAfterAd;
import com.google.android.gms.ads.query.CompletedDownloadsPage;
import com.google.android.gms.common.sqlite.DisplayUtils;
import com.google.android.gms.dynamite.descriptors.com.google.android.gms.ads.dynamite.OpenGuideAfterAd;
import com.google.android.gms.dynamite.OpenRewardSearchAfterAd;
import com.google.android.gms.gass.OpenBannerSearchAfterAd;
import com.google.android.gms.internal.measurement.OpenWallSearchAfterAd;
import com.google.android.material.math.HomeState;
import com.google.android.material.navigation.FixedGridLayoutManager;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.ActiveDownloadsPage;

import app.ui2.OpenInterSearchAfterAd;

import app.config.AppConfig;

import app.main.MainActivity;
import app.strings.StringTable;

import miverio.heacdx.BaseFragment;
import miverio.heacdx.ItemInfo;

import app.storage.ui.StorageListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Home screen with two tabs. Tab 0 shows the item grid, the native ad container and the link text.
 * Any other index shows the secondary panel with the view pager. The chosen tab is mirrored into
 * HomeState.selectedHomeTab so that onResume can restore it.
 */
public class HomeFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener, ViewPager.OnPageChangeListener{
    /**
     * Public numeric fields with plain getters and setters near the end of the class; no method
     * shown here reads them.
     */
    public int seedValue = 95950069;
    public byte flagByte = 0;
    public long counterLong = 105074627L;


    /**
     * Bound by HomeFragment_ViewBinding, and its id is also one of the ids handled by
     * onButtonClick, where it opens the same search screen as cdvpqdz.
     */
    @BindView(R.id.cdvpqnw)
    public TextView textLink;

    @BindView(R.id.cdvpqnk)
    public RecyclerView recyclerView;
    /**
     * Created in initViews from createItems; taps reach onItemClick because this fragment
     * registers itself as the adapter's item click listener.
     */
    public HomeGridAdapter itemAdapter;

    @BindView(R.id.cdvpqhz)
    public ConstraintLayout secondaryPanel;

    @BindView(R.id.cdvpqqk)
    public TabLayout tabLayout;
    @BindView(R.id.cdvpqrs)
    public ViewPager viewPager;

    /**
     * Last tab index applied here: 0 is the grid tab and any other value is the pager tab. It
     * starts at 0 unless the arguments bundle supplies a value.
     */
    public int tabIndex;
    @BindView(R.id.cdvpqeh)
    public TextView tabLeft;
    @BindView(R.id.cdvpqee)
    public TextView tabRight;


    @BindView(R.id.cdvpqjt)
    public ImageButton settingsButton;

    @BindView(R.id.cdvpqjs)
    public ImageButton rewardButton;

    @BindView(R.id.cdvpqjr)
    public ImageButton editButton;


    /**
     * Copied from MainActivity.helper in initViews and left null when that cast fails; each
     * ad-gated branch checks it for null before calling showIfReady.
     */
    public InterstitialManager interstitialAd;

    @BindView(R.id.cdvpqnv)
    public FrameLayout bannerContainer;
    @BindView(R.id.cdvpqod)
    public FrameLayout nativeContainer;

    /**
     * Both pages are null until setCompletedPage and setDownloadsPage run, which is why
     * resumeMedia checks them before use.
     */
    public CompletedDownloadsPage completedPage;
    public ActiveDownloadsPage downloadsPage;
    @Override
    public void initViews() {
        // getInt returns 0 when the key is absent, so a bundle without the entry still opens the
        // grid tab.
        Bundle args = getArguments();
        if (args != null) {
            tabIndex = args.getInt(StringTable.decryptTableEntry(332));
        }
        showTab(tabIndex);

        // Banner setup: the size comes from getAdSize, and the ad unit id comes from
        // AppConfig.getConfigString with both string arguments taken from the string table. The
        // view is loaded and then added to bannerContainer.
        AdView adView = new AdView(getActivity());
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.setAdUnitId(AppConfig.getConfigString(getActivity(), StringTable.decryptTableEntry(379), StringTable.decryptTableEntry(201)));
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        bannerContainer.addView(adView);

        // The native ad holder gets an id from AppConfig, the activity and nativeContainer. Its
        // layout is added to that container after startLoading is called.
        FacebookNativeAdHolder nativeAd = new FacebookNativeAdHolder(AppConfig.getConfigString(getActivity(), StringTable.decryptTableEntry(482), StringTable.decryptTableEntry(441)), getActivity(), nativeContainer);
        nativeAd.startLoading();
        nativeContainer.addView(nativeAd.getNativeAdLayout());

        try {
            // The cast throws ClassCastException under any other host activity; the catch prints
            // it and interstitialAd keeps its previous value.
            MainActivity m = (MainActivity)getActivity();
            interstitialAd = m.helper;
        } catch ( Exception e) {
            e.printStackTrace();
        }

        // Three columns, spaced by 24 dp converted to pixels, so the nine items from createItems
        // fill three rows.
        recyclerView.setLayoutManager(new FixedGridLayoutManager(this, activity, 3));
        recyclerView.addItemDecoration(new GridSpacingDecoration(this, DisplayUtils.dp2px(24.0F)));
        itemAdapter = new HomeGridAdapter(this, createItems());
        recyclerView.setAdapter(itemAdapter);
        itemAdapter.setOnItemClickListener(this);


        // A limit of 3 keeps up to three pages on each side of the current one alive, so switching
        // between the pager's pages does not destroy them.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new HomePagerAdapter(this, getChildFragmentManager()));
        // setupWithViewPager makes the tab strip follow the pager's adapter and page changes. The
        // listener added next sends each page selection to onPageSelected.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    public ScreenPresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.cdvpqve;
    }


    public AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Dividing pixels by density gives a width in dp. For example, 1080 px at density 2.625 is
        // 411.43, which the int cast truncates to 411.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getActivity(), adWidth);
    }

    /**
     * Index 0 selects the left tab, and any other value, not only 1, selects the right one. The
     * index is stored in HomeState.selectedHomeTab before the views change, so onResume can restore it.
     * Exceptions are caught and logged, which also covers calls made while the bound views are
     * null.
     */
    public void showTab(int selectIndex) {
        try {
            HomeState.selectedHomeTab = selectIndex;
            if (selectIndex==0)
            {
                // The selected side gets color cdvppop and the selected flag, and the other side
                // gets cdvppoq and loses the flag.
                tabLeft.setTextColor(getResources().getColor(R.color.cdvppop));
                tabLeft.setSelected(true);
                tabRight.setTextColor(getResources().getColor(R.color.cdvppoq));
                tabRight.setSelected(false);

                // GONE rather than INVISIBLE, so the hidden pager panel takes no space in the
                // layout while the grid tab shows.
                recyclerView.setVisibility(View.VISIBLE);
                nativeContainer.setVisibility(View.VISIBLE);
                textLink.setVisibility(View.VISIBLE);
                secondaryPanel.setVisibility(View.GONE);

                // Settings and reward buttons appear only on the grid tab. The edit button, which
                // toggles selection mode on downloadsPage, appears only on the pager tab.
                settingsButton.setVisibility(View.VISIBLE);
                rewardButton.setVisibility(View.VISIBLE);
                editButton.setVisibility(View.GONE);
            } else {
                tabLeft.setTextColor(getResources().getColor(R.color.cdvppoq));
                tabLeft.setSelected(false);
                tabRight.setTextColor(getResources().getColor(R.color.cdvppop));
                tabRight.setSelected(true);

                recyclerView.setVisibility(View.GONE);
                nativeContainer.setVisibility(View.GONE);
                textLink.setVisibility(View.GONE);
                secondaryPanel.setVisibility(View.VISIBLE);

                settingsButton.setVisibility(View.GONE);
                rewardButton.setVisibility(View.GONE);
                editButton.setVisibility(View.VISIBLE);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Pairs names[i] with icons[i] by position, so both arrays must keep the same length and
     * order. onItemClick switches on the icon id, so the icon decides what each item opens.
     */
    public List createItems() {
        int[] names = {R.string.cdvprhb, R.string.cdvprgw, R.string.cdvprgu, R.string.cdvprgy, R.string.cdvprgs, R.string.cdvprhh,R.string.cdvprhg,R.string.cdvprhd,R.string.cdvprhe};

        int[] icons = {R.mipmap.cdvpqwu, R.mipmap.cdvpqwt, R.mipmap.cdvpqws, R.mipmap.cdvpqww, R.mipmap.cdvpqwv, R.mipmap.cdvpqxa
        ,R.mipmap.cdvpqwz,R.mipmap.cdvpqwx,R.mipmap.cdvpqwy};

        List<ItemInfo> items = new ArrayList();
        for (int i = 0 ; i < names.length; i++) {
            items.add(new ItemInfo(this, icons[i], getResources().getString(names[i])));
        }
        return items;
    }

    /**
     * The link text and cdvpqdz open the same search screen, cdvpqeg and cdvpqed set tabIndex to 0
     * and 1, cdvpqjt opens hsibhv, and cdvpqkr toggles the sliding menu.
     */
    @OnClick({R.id.cdvpqnw, R.id.cdvpqdz, R.id.cdvpqed, R.id.cdvpqeg, R.id.cdvpqjr, R.id.cdvpqjs, R.id.cdvpqjt, R.id.cdvpqkr})
    public void onButtonClick(View v) {
        switch (v.getId()) {
            case R.id.cdvpqnw:
            case R.id.cdvpqdz:
                // The keyword and the argument key both come from the string table. Entry 343 is
                // the key used by every search navigation in this class.
                String keyword = StringTable.decryptTableEntry(554);
                navigateToWithArgs(hsibhx.class, StringTable.decryptTableEntry(343), keyword);
                break;

            case R.id.cdvpqeg:
                tabIndex = 0;
                showTab(tabIndex);
                break;
            case R.id.cdvpqed:
                tabIndex = 1;
                showTab(tabIndex);
                break;
            case R.id.cdvpqjr:
                // Each tap inverts the current selecting state of downloadsPage.
                downloadsPage.applySelectionMode(! downloadsPage.isSelecting());
                break;
            // The fallback navigation runs only when interstitialAd exists and showIfReady returns
            // false.
            case R.id.cdvpqjs:
                if (interstitialAd!=null) {
                    if (!interstitialAd.showIfReady(true, new OpenGuideAfterAd(this))) {
                        navigateTo(hsibhw.class);
                    }
                }
                break;
            case R.id.cdvpqjt:
                navigateTo(hsibhv.class);
                break;

            case R.id.cdvpqkr:
                // Uses the activity field from BaseFragment. The cast requires MainActivity as the
                // host for the menu button to work.
                MainActivity mainActivity = (MainActivity)activity;
                mainActivity.getSlidingMenu().toggle();
                break;

            default:
                break;
        }
    }




    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Roughly one tap in three tries to show an interstitial before opening the screen.
        int r = (int)(Math.random()*3);
            // BaseQuickAdapter.getItem returns null for a position outside its data, and the null
            // check then skips the tap.
            ItemInfo info = (ItemInfo) adapter.getItem(position);
            if (info != null) {
                switch(info.getIconId()) {
                    case R.mipmap.cdvpqwu :
                        navigateTo(hsibhv.class);
                        break;
                    // Pattern for the cases below: when r is 1 and an interstitial exists, showIfReady
                    // gets a callback object and the screen is opened here only if it returns
                    // false. For r equal to 0 or 2, the screen opens at once. The cdvpqwu and
                    // cdvpqws cases always navigate directly.
                    case R.mipmap.cdvpqwt :
                        if (r==1) {
                            if (interstitialAd!=null) {
                                if (!interstitialAd.showIfReady(true, new OpenStorageAfterAd(this))) {
                                    navigateTo(StorageListActivity.class);
                                }
                            }
                        } else
                            navigateTo(StorageListActivity.class);
                        break;
                    case R.mipmap.cdvpqws :
                        navigateTo(hsibhw.class);
                        break;
                    // Each search case uses a different table entry for its keyword but the same
                    // target hsibhx and key entry 343. Each passes its own callback class, built
                    // with this fragment, to showIfReady.
                    case R.mipmap.cdvpqwv :
                        String banner = StringTable.decryptTableEntry(164);
                        if (r==1) {
                            if (interstitialAd!=null) {
                                if (!interstitialAd.showIfReady(true, new OpenBannerSearchAfterAd(this))) {
                                    navigateToWithArgs(hsibhx.class, StringTable.decryptTableEntry(343), banner);
                                }
                            }
                        } else
                            navigateToWithArgs(hsibhx.class, StringTable.decryptTableEntry(343), banner);
                        break;
                    case R.mipmap.cdvpqww :
                        String inter = StringTable.decryptTableEntry(376);
                        if (r==1) {
                            if (interstitialAd!=null) {
                                if (!interstitialAd.showIfReady(true, new OpenInterSearchAfterAd(this))) {
                                    navigateToWithArgs(hsibhx.class, StringTable.decryptTableEntry(343), inter);
                                }
                            }
                        } else
                            navigateToWithArgs(hsibhx.class, StringTable.decryptTableEntry(343), inter);
                        break;
                    case R.mipmap.cdvpqwx :
                        String video = StringTable.decryptTableEntry(581);
                        if (r==1) {
                            if (interstitialAd!=null) {
                                if (!interstitialAd.showIfReady(true, new OpenVideoSearchAfterAd(this))) {
                                    navigateToWithArgs(hsibhx.class, StringTable.decryptTableEntry(343), video);
                                }
                            }
                        } else
                            navigateToWithArgs(hsibhx.class, StringTable.decryptTableEntry(343), video);
                        break;
                    case R.mipmap.cdvpqwy :
                        String wall = StringTable.decryptTableEntry(151);
                        if (r==1) {
                            if (interstitialAd!=null) {
                                if (!interstitialAd.showIfReady(true, new OpenWallSearchAfterAd(this))) {
                                    navigateToWithArgs(hsibhx.class, StringTable.decryptTableEntry(343), wall);
                                }
                            }
                        } else
                            navigateToWithArgs(hsibhx.class, StringTable.decryptTableEntry(343), wall);
                        break;
                    case R.mipmap.cdvpqwz:
                        String native_ = StringTable.decryptTableEntry(248);
                        if (r==1) {
                            if (interstitialAd!=null) {
                                if (!interstitialAd.showIfReady(true, new hsifhb(this))) {
                                    navigateToWithArgs(hsibhx.class, StringTable.decryptTableEntry(343), native_);
                                }
                            }
                        } else
                            navigateToWithArgs(hsibhx.class, StringTable.decryptTableEntry(343), native_);
                        break;

                    case R.mipmap.cdvpqxa:
                        String reward = StringTable.decryptTableEntry(106);
                        if (r==1) {
                            if (interstitialAd!=null) {
                                if (!interstitialAd.showIfReady(true, new OpenRewardSearchAfterAd(this))) {
                                    navigateToWithArgs(hsibhx.class, StringTable.decryptTableEntry(343), reward);
                                }
                            }
                        } else
                            navigateToWithArgs(hsibhx.class, StringTable.decryptTableEntry(343), reward);
                        break;
                }
            }

    }

    /**
     * The null checks cover an onResume that runs before the pager has created its pages.
     */
    public void resumeMedia() {
        if (downloadsPage!=null)
            downloadsPage.refreshEntries();
        if (completedPage!=null)
            completedPage.reloadNames();
    }

    /**
     * Keeps tabIndex in step with the visible tab. showTab also writes HomeState.selectedHomeTab,
     * so restoring from that field writes back the same value.
     */
    public void selectTab(int tabIndex) {
        this.tabIndex = tabIndex;
        showTab(tabIndex);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The pages are refreshed before the tab is restored.
        resumeMedia();
        // Re-reads the static HomeState.selectedHomeTab, so the last tab written by any showTab call is shown
        // again after a pause.
        selectTab(HomeState.selectedHomeTab);
    }

    /**
     * Required by ViewPager.OnPageChangeListener; scroll progress and scroll state are not used
     * here.
     */
    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    /**
     * Page 0 resumes through downloadsPage.refreshEntries and page 1 through completedPage.reloadNames, the same calls
     * resumeMedia makes. Other pages trigger nothing.
     */
    @Override
    public void onPageSelected(int arg0) {
        // Unlike resumeMedia, these calls have no null checks, so they rely on the pages having
        // been stored before any page is selected.
        if (arg0 == 0)
            downloadsPage.refreshEntries();
        else if (arg0==1)
            completedPage.reloadNames();
    }


    public int getSeedValue() {
        return seedValue;
    }

    public void setSeedValue(int seedValue) {
        this.seedValue = seedValue;
    }

    public byte getFlagByte() {
        return flagByte;
    }

    public void setFlagByte(byte flagByte) {
        this.flagByte = flagByte;
    }

    public long getCounterLong() {
        return counterLong;
    }

    public void setCounterLong(long counterLong) {
        this.counterLong = counterLong;
    }

    public void reserved() {
    }

    /**
     * Accessors through which the pager adapter HomePagerAdapter stores the pages it creates.
     */
    public static void setCompletedPage(HomeFragment fragment, CompletedDownloadsPage page) {
        fragment.completedPage = page;
    }

    /**
     * The static getters read the same fields and return null until the matching setter has run.
     */
    public static CompletedDownloadsPage getCompletedPage(HomeFragment fragment) {
        return fragment.completedPage;
    }

    public static void setDownloadsPage(HomeFragment fragment, ActiveDownloadsPage page) {
        fragment.downloadsPage = page;
    }

    public static ActiveDownloadsPage getDownloadsPage(HomeFragment fragment) {
        return fragment.downloadsPage;
    }

}
