package com.google.android.material.chip;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.legacy.coreui.UrlTextSetter;

import com.google.android.gms.ads.reward.hsiemv;

/**
 * The browser tab's WebViewClient: the address bar follows the page, and every resource the page
 * loads goes to the tab's link parser.
 */
public class BrowserWebViewClient extends WebViewClient {
    public final hsiemv browserTab;

    public BrowserWebViewClient(hsiemv fragment) {
        this.browserTab = fragment;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        view.post(new UrlTextSetter(this, url));
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
        browserTab.parser.checkResource(view.getContext().getApplicationContext(), url, view.getUrl(), view.getTitle(), browserTab);
    }
}
