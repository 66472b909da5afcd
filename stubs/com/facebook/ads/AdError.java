// Stand-in for Facebook Audience Network 5.x com.facebook.ads.AdError (no network; see the
// README): the stand-in loads never fail, so no member is needed.
package com.facebook.ads;

public class AdError {
}
