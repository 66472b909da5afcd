package com.google.android.gms.common.api.internal;

import androidx.interpolator.view.hsimgl;

/**
 * The download service running in the app's own process (hsikdj binds it).
 */
public class hsibic extends hsimgl {
}
