package com.czm.settingview;

import java.util.List;

/**
 * Told when the list of found links has grown.
 */
public interface LinksListener {
    void onLinksFound(List links);
}
