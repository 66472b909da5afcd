package com.google.android.gms.common.internal.safeparcel;

import android.content.Context;

import com.czm.settingview.LinksListener;
import com.google.android.finsky.LinkRecord;
import com.google.android.gms.internal.measurement.LinkCheckCallback;

import java.util.List;

/**
 * Finds the media among a page's resources: checkResource checks one resource of the page, addLinkOnce adds a
 * found link to a list once.
 */
public interface MediaFinder {
    void checkResource(Context context, String url, String pageUrl, String title, LinkCheckCallback callback);

    void addLinkOnce(LinkRecord link, List list, LinksListener viewCallback);
}
