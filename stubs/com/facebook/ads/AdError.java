// Stand-in for Facebook Audience Network 5.x com.facebook.ads.AdError (no network; see NOTES.md
// "Ads"): the stand-in loads never fail, so no member is needed.
package com.facebook.ads;

public class AdError {
}
