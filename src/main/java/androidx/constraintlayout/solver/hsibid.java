package androidx.constraintlayout.solver;

import androidx.interpolator.view.hsimgl;

/**
 * The download service running in its own ":downloader" process (DownloadServiceProxy binds it).
 */
public class hsibid extends hsimgl {
}
