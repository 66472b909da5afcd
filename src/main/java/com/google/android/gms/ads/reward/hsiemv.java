/*
 * Hosts one browser tab. initViews turns on JavaScript in the page view, attaches the web view
 * client and the address bar's editor listener, and shows the tab and media counts. initData then
 * loads the URL from the fragment's arguments. Button clicks are routed by view id to the host
 * activity (hsibhy), which owns the tab list and the shared link list. A link found on the
 * checking thread moves to the UI thread and is merged into the host's list by the parser, with
 * this tab as the LinksListener whose onLinksFound refreshes the media count.
 */
package com.google.android.gms.ads.reward;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.content.res.StoredPageStore;
import androidx.documentfile.provider.ScreenPresenter;

import butterknife.BindView;
import butterknife.OnClick;

import com.ccoovd.weeeew.R;
import com.czm.settingview.LinksListener;
import com.facebook.ads.internal.bridge.gms.hsibhn;
import com.google.android.finsky.LinkRecord;
import com.google.android.gms.internal.measurement.LinkCheckCallback;
import com.google.android.material.chip.BrowserWebViewClient;
import com.jeremyfeinstein.hsibhy;

import app.browser.MenuClickHandler;
import app.dialog.bottom.SelectionDialog;
import app.links.LinkParser;
import app.strings.StringTable;
import app.ui.url.UrlEditorListener;

import miverio.heacdx.BaseFragment;

import java.util.List;

/**
 * One browser tab of hsibhy: an address bar over a WebView. Each resource the page loads goes to
 * the link parser, and the media it finds are added once to the activity's items.
 */
public class hsiemv extends BaseFragment implements LinkCheckCallback, LinksListener {
    @BindView(R.id.browser_address) public EditText addressBar;
    @BindView(R.id.browser_web) public hsibhn pageView;
    @BindView(R.id.browser_tabs) public TextView tabCount;
    @BindView(R.id.browser_media) public TextView mediaCount;
    public LinkParser parser = new LinkParser();
    /**
     * Holds the last count given to setFragmentCount, so initViews can still show it when it was
     * set before the views were bound and tabCount was null.
     */
    public int fragmentCount;

    public int getLayoutId() {
        return R.layout.browser_tab;
    }

    @Override
    public ScreenPresenter createPresenter() {
        return null;
    }

    @Override
    public void initViews() {
        pageView.getSettings().setJavaScriptEnabled(true);
        pageView.setWebViewClient(new BrowserWebViewClient(this));
        addressBar.setOnEditorActionListener(new UrlEditorListener(this));
        // Re-applies a count that may have arrived before the views existed.
        setFragmentCount(fragmentCount);
        // Shows the number of links the host has already collected from earlier pages, so a new
        // tab starts with the shared total rather than zero.
        onLinksFound(((hsibhy) getActivity()).getLinkItems());
    }

    @Override
    public void initData() {
        // getArguments is dereferenced directly, so the tab must be created with an arguments
        // bundle; the key comes from the string table.
        String url = getArguments().getString(StringTable.decryptTableEntry(308));
        addressBar.setText(url);
        pageView.loadUrl(url);
    }

    /** The number of open tabs, shown on the tabs button. */
    public void setFragmentCount(int count) {
        fragmentCount = count;
        // Skips the view update before binding or after unbind; the field still keeps the value.
        if (tabCount != null) tabCount.setText(String.valueOf(count));
    }

    @OnClick({R.id.browser_tabs, R.id.browser_new, R.id.browser_close, R.id.browser_media, R.id.browser_menu})
    public void onTabButtonClick(View view) {
        hsibhy host = (hsibhy) getActivity();
        switch (view.getId()) {
            case R.id.browser_tabs:
                host.openTabChooser();
                break;
            case R.id.browser_new:
                // The new tab opens at the address bar's current text, which may differ from the
                // page actually loaded.
                host.addFragment(addressBar.getText().toString());
                break;
            case R.id.browser_close:
                host.removeFragment(this);
                break;
            case R.id.browser_media:
                new SelectionDialog().show(host.getSupportFragmentManager());
                break;
            case R.id.browser_menu:
                PopupMenu menu = new PopupMenu(host, view);
                menu.inflate(R.menu.browser_menu);
                menu.setOnMenuItemClickListener(new MenuClickHandler(this));
                menu.show();
                break;
        }
    }

    /** Keeps the tab's page in the storage list. */
    public static void saveToStorage(hsiemv owner) {
        // Stores the page view's current URL and title, which can differ from the address bar
        // after redirects or in-page navigation.
        new StoredPageStore().storePage(owner.pageView.getUrl(), owner.pageView.getTitle());
        Toast.makeText(owner.getActivity(), R.string.browser_saved, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCheckStart() {
    }

    /** A found link, on the checking thread: the list is changed on the UI thread only. */
    @Override
    public void onLinkFound(final LinkRecord link) {
        final hsibhy host = (hsibhy) getActivity();
        // host is null once the fragment is detached, and the link is then dropped. Posting to the
        // UI thread keeps every change to the shared list on one thread.
        if (host != null) host.runOnUiThread(() -> parser.addLinkOnce(link, host.getLinkItems(), this));
    }

    @Override
    public void onCheckEnd(boolean done) {
    }

    @Override
    public void onLinksFound(List links) {
        // Shows the size of whatever list is passed, which is the host's full shared list, not
        // only this page's links.
        if (mediaCount != null) mediaCount.setText(String.valueOf(links.size()));
    }
}
