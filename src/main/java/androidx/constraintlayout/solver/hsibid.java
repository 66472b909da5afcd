package androidx.constraintlayout.solver;

import androidx.interpolator.view.DownloadService;

/**
 * The download service running in its own ":downloader" process (DownloadServiceProxy binds it).
 */
public class hsibid extends DownloadService {
}
