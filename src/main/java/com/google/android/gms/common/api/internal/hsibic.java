package com.google.android.gms.common.api.internal;

import androidx.interpolator.view.DownloadService;

/**
 * The download service running in the app's own process (InProcessServiceClient binds it).
 */
public class hsibic extends DownloadService {
}
