/*
 * A search screen built on BaseScreenActivity, with its views filled in by the matching binding
 * class. initData loads a banner ad and a native ad, styles the search box, adds six tag chips and
 * sets the title from the launching intent's type extra. The search button checks the typed text's
 * host against a table string before opening it. Every path that opens something goes through
 * openUrl, which starts hsibhy with one extra, so searchType decides whether the typed text or a
 * fixed query is sent.
 */
package com.google.android.gms.ads.doubleclick;

import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.database.SearchQueryListener;
import androidx.core.hardware.FacebookNativeAdHolder;
import androidx.documentfile.provider.ScreenPresenter;
import androidx.viewpager.AddressUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.ccoovd.weeeew.R;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.sqlite.DisplayUtils;
import com.jeremyfeinstein.hsibhy;
import com.jeremyfeinstein.BaseScreenActivity;

import app.listeners.TextClickListener;

import guard.host.HostBlocker;

import app.config.AppConfig;

import app.strings.StringTable;

import java.net.URL;

public class hsibhx extends BaseScreenActivity {
    /**
     * Read at click time by the search button handler, which passes whatever this field holds to
     * openUrl.
     */
    public String searchText = StringTable.decryptTableEntry(0x175);
    /**
     * Replaced in initData by the intent extra, so this starting value only lasts until initData
     * runs.
     */
    public String searchType = StringTable.decryptTableEntry(0x22a);
    @BindView(R.id.cdvpqkm) public ImageView backButton;
    @BindView(R.id.cdvpqlf) public ImageView titleIcon;
    @BindView(R.id.cdvpqio) public FlexboxLayout tagLayout;
    @BindView(R.id.cdvpqlz) public TextView titleText;
    @BindView(R.id.cdvpqoh) public SearchView searchView;
    @BindView(R.id.cdvpqoa) public Button searchButton;
    @BindView(R.id.cdvpqmt) public FrameLayout bannerContainer;
    @BindView(R.id.cdvpqmu) public FrameLayout nativeAdContainer;

    /**
     * Paired by index with tagIcons: populateTags loops over this array's length and indexes
     * tagIcons with the same index, so both arrays must keep the same length.
     */
    public int[] tagTitles = new int[]{R.string.cdvprep, R.string.cdvprer, R.string.cdvpret, R.string.cdvprev, R.string.cdvprex, R.string.cdvprez};
    public int[] tagIcons = new int[]{R.mipmap.cdvpqyc, R.mipmap.cdvpqyd, R.mipmap.cdvpqye, R.mipmap.cdvpqyf, R.mipmap.cdvpqyg, R.mipmap.cdvpqyh};

    public String labelA = StringTable.decryptTableEntry(807);
    public String labelB = StringTable.decryptTableEntry(808);
    public String labelC = StringTable.decryptTableEntry(809);
    public String labelD = StringTable.decryptTableEntry(810);

    public double weight = 2.935187377e-315;

    /**
     * Static passthrough that lets code holding the activity start the same openUrl path.
     */
    public static void openUrlFrom(hsibhx activity, String url) {
        activity.openUrl(url);
    }

    @Override
    public int getLayoutId() {
        return R.layout.cdvpqty;
    }

    @Override
    public void initData() {
        super.initData();
        AdView adView = new AdView(this);
        adView.setAdSize(this.getAdSize());
        // The ad unit id is looked up through AppConfig rather than fixed in code.
        adView.setAdUnitId(AppConfig.getConfigString(this, StringTable.decryptTableEntry(0x17b), StringTable.decryptTableEntry(0xc9)));
        adView.loadAd(new AdRequest.Builder().build());
        this.bannerContainer.addView(adView);
        // The native ad holder gets its id the same way as the banner, through AppConfig with a
        // table key and default, and is given the container it will sit in. Its layout is added
        // after startLoading is called.
        FacebookNativeAdHolder adLayout = new FacebookNativeAdHolder(AppConfig.getConfigString(this, StringTable.decryptTableEntry(0x1e2), StringTable.decryptTableEntry(0x1b9)), this, this.nativeAdContainer);
        adLayout.startLoading();
        this.nativeAdContainer.addView(adLayout.getNativeAdLayout());
        this.setupSearchView();
        this.populateTags();
        // getStringExtra returns null when the extra is absent. In that case no branch below runs,
        // the title keeps its layout value, and openUrl later takes its fallback branch.
        this.searchType = this.getIntent(). getStringExtra(StringTable.decryptTableEntry(0x157));
        if(this.searchType != null){
            if(this.searchType.equals(StringTable.decryptTableEntry(0x178))){
                this.titleText.setText(R.string.cdvprgy);
                this.titleIcon.setImageResource(R.mipmap.cdvpqww);
            }else if(this.searchType.equals(StringTable.decryptTableEntry(0xa4))){
                this.titleText.setText(R.string.cdvprgs);
                this.titleIcon.setImageResource(R.mipmap.cdvpqwv);
            }else if(this.searchType.equals(StringTable.decryptTableEntry(0x6a))){
                this.titleIcon.setImageResource(R.mipmap.cdvpqxa);
                this.titleText.setText(R.string.cdvprhh);
            }else if(this.searchType.equals(StringTable.decryptTableEntry(0xf8))){
                this.titleText.setText(R.string.cdvprhg);
                this.titleIcon.setImageResource(R.mipmap.cdvpqwz);
            }else if(this.searchType.equals(StringTable.decryptTableEntry(0x245))){
                this.titleText.setText(R.string.cdvprhd);
                this.titleIcon.setImageResource(R.mipmap.cdvpqwx);
            }else if(this.searchType.equals(StringTable.decryptTableEntry(0x97))){
                this.titleText.setText(R.string.cdvprhe);
                this.titleIcon.setImageResource(R.mipmap.cdvpqwy);
            }else if(this.searchType.equals(StringTable.decryptTableEntry(0x22a))) {
                this.titleText.setText(R.string.cdvprha);
                this.searchButton.setText(R.string.cdvprfn);
                this.searchView.setQueryHint(this.getString(R.string.cdvprfo));
            }
        }
        // Set last, after the styling and the title, with the activity passed to the listener.
        this.searchView.setOnQueryTextListener(new SearchQueryListener(this));
    }

    public AdSize getAdSize(){
        Display display = this.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        // Converts the screen width to dp with truncation, for example 1080 px at density 3.0
        // gives 360 dp, and asks for an anchored adaptive banner that width.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (outMetrics.widthPixels / outMetrics.density));
    }

    public void setupSearchView(){
        this.searchView.setIconifiedByDefault(false);
        // The same view is set to transparent further down, and that later call wins.
        this.searchView.findViewById(R.id.search_edit_frame).setBackgroundColor(Color.parseColor(StringTable.decryptTableEntry(0xc0)));
        ImageView mCloseButton = this.searchView.findViewById(R.id.search_close_btn);
        // The new params are copied from the close button's current params, so its width and
        // height are kept. The -10 dp right margin then moves it 10 dp to the right.
        LinearLayout.LayoutParams buttonLayoutParams = new LinearLayout.LayoutParams(mCloseButton.getLayoutParams());
        buttonLayoutParams.rightMargin = DisplayUtils.dp2px(-10.0F);
        mCloseButton.setLayoutParams(buttonLayoutParams);
        mCloseButton.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.cdvpqxq));
        LinearLayout searchEditLayout = this.searchView.findViewById(R.id.search_edit_frame);
        searchEditLayout.setBackgroundColor(Color.TRANSPARENT);
        TextView mEditSearch = this.searchView.findViewById(R.id.search_src_text);
        // Only the hint colour and the text size of the inner text field are changed. The typed
        // text keeps its default colour.
        mEditSearch.setHintTextColor(Color.parseColor(StringTable.decryptTableEntry(0x3a)));
        mEditSearch.setTextSize(15.0F);
    }

    public void populateTags(){
        for (int i = 0; i < this.tagTitles.length; ++i) {
            // Each chip gets the title and icon at the same index. Six entries give six chips,
            // added in array order.
            View tagView = this.createTagView(this.tagTitles[i], this.tagIcons[i]);
            this.tagLayout.addView(tagView);
        }
    }

    public View createTagView(int tagTitle, int tagIcon){
        // Inflated with a null parent, so the XML root's layout params are dropped. That is why
        // wrap_content params and margins are set below.
        View tagView = this.getLayoutInflater().inflate(
                R.layout.cdvpqwi, null);
        TextView titleView = tagView.findViewById(R.id.cdvpqrg);
        ImageView iconView = tagView.findViewById(R.id.cdvpqkn);
        titleView.setText(tagTitle);
        iconView.setImageResource(tagIcon);
        FlexboxLayout.LayoutParams tagViewLP = new FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
        tagViewLP.leftMargin = DisplayUtils.dp2px(1.0F);
        tagViewLP.topMargin = DisplayUtils.dp2px(1.0F);
        // A bottom margin of 19 dp against 1 dp on the other sides spaces the flex rows apart more
        // than the chips within a row.
        tagViewLP.bottomMargin = DisplayUtils.dp2px(19.0F);
        tagViewLP.rightMargin = DisplayUtils.dp2px(1.0F);
        tagView.setLayoutParams(tagViewLP);
        // Each chip's listener gets the title resource id of that chip.
        tagView.setOnClickListener(new TextClickListener(this, tagTitle));
        return tagView;
    }

    @OnClick({R.id.cdvpqkm, R.id.cdvpqoa, R.id.cdvpqrp})
    public void onSearchScreenClick(View view) {
        switch (view.getId()) {
            case R.id.cdvpqkm:
                this.finish();
                break;
            case R.id.cdvpqoa:
                // If searchText does not parse as a URL, for example plain words with no scheme,
                // new URL throws. The host check is then skipped and the text still reaches
                // openUrl.
                try {
                    URL url = new URL(this.searchText);
                    // The host is trimmed and lowercased before one table string is replaced by
                    // another, so a host written in capitals gives the same result in the contains
                    // test below.
                    String host = url.getHost().trim().toLowerCase().replace(StringTable.decryptTableEntry(0xce), StringTable.decryptTableEntry(0x175));
                    if (host.contains(StringTable.decryptTableEntry(0xc4))) {
                        // Returns before the keyboard is hidden and before openUrl, so nothing
                        // opens for a matching host.
                        HostBlocker.showBlocked(this);
                        return;
                    }
                }catch (Exception e) {
                    // do nothing
                }
                AddressUtils.hideKeyboard(this, this.searchView.getWindowToken());
                this.openUrl(this.searchText);
                break;
            case R.id.cdvpqrp:
                // Passes a fixed table string. openUrl uses its argument only in the fallback
                // branch, so when a known searchType is set, that type's fixed query opens
                // instead.
                this.openUrl(StringTable.decryptTableEntry(0x23b));
                break;
        }
    }

    /**
     * A known type opens a fixed query. Any other type, or none, passes firstData through
     * NetUtils.normalizeUrl. Every branch uses the same activity and extra key.
     */
    public void openUrl(String firstData){
        String query;
        String extraKey = StringTable.decryptTableEntry(0x1bc);
        if (StringTable.decryptTableEntry(0x178).equals(searchType)) {
            query = StringTable.decryptTableEntry(0x111);
            launchActivityWithExtra(hsibhy.class, extraKey, query);
        } else if (StringTable.decryptTableEntry(0xa4).equals(searchType)) {
            query = StringTable.decryptTableEntry(0x1a5);
            launchActivityWithExtra(hsibhy.class, extraKey, query);
        } else if (StringTable.decryptTableEntry(0x6a).equals(searchType)) {
            query = StringTable.decryptTableEntry(0x156);
            launchActivityWithExtra(hsibhy.class, extraKey, query);
        } else if (StringTable.decryptTableEntry(0xf8).equals(searchType)) {
            query = StringTable.decryptTableEntry(0x20d);
            launchActivityWithExtra(hsibhy.class, extraKey, query);
        } else if (StringTable.decryptTableEntry(0x245).equals(searchType)) {
            query = StringTable.decryptTableEntry(0x28c);
            launchActivityWithExtra(hsibhy.class, extraKey, query);
        } else if (StringTable.decryptTableEntry(0x97).equals(searchType)) {
            query = StringTable.decryptTableEntry(0x11);
            launchActivityWithExtra(hsibhy.class, extraKey, query);
        } else {
            // Reached when searchType is null, unknown or the button-changing type from initData,
            // so only here does the typed or given text shape the extra.
            query = AddressUtils.normalizeUrl(firstData);
            launchActivityWithExtra(hsibhy.class, extraKey, query);
        }
    }

    @Override
    public ScreenPresenter createHelper() {
        return null;
    }

    /**
     * Plain accessors for fields that were loaded from consecutive string-table entries when the
     * object was created.
     */
    public String getLabelA() {
        return labelA;
    }

    public void setLabelA(String labelA) {
        this.labelA = labelA;
    }

    public String getLabelB() {
        return labelB;
    }

    public void setLabelB(String labelB) {
        this.labelB = labelB;
    }

    public String getLabelC() {
        return labelC;
    }

    public void setLabelC(String labelC) {
        this.labelC = labelC;
    }

    public String getLabelD() {
        return labelD;
    }

    public void setLabelD(String labelD) {
        this.labelD = labelD;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }
}
