package androidx.core.internal.view;

import androidx.cardview.hsihig;

import com.bumptech.glide.gifencoder.DownloadRunner;
import com.google.android.gms.ads.search.RequestHeaders;
import com.google.android.gms.ads_base.TaskCheckSource;

/** Collects what a download run needs, then hsiibu builds it. */
public class hsiiaw {
    public hsihig hsimuk;
    public RequestHeaders hsimul;
    public TaskCheckSource hsimum;
    public int hsimun;
    public int hsimuo;
    public boolean hsimup;
    public boolean hsimuq;
    public int hsimur;

    public hsiiaw hsiicb(hsihig record) {
        hsimuk = record;
        return this;
    }

    public hsiiaw hsiiby(RequestHeaders header) {
        hsimul = header;
        return this;
    }

    public hsiiaw hsiicc(TaskCheckSource manager) {
        hsimum = manager;
        return this;
    }

    /** Least ms between two progress reports. */
    public hsiiaw hsiica(int minInterval) {
        hsimun = minInterval;
        return this;
    }

    /** How many progress reports over the whole file. */
    public hsiiaw hsiibw(int progressTimes) {
        hsimuo = progressTimes;
        return this;
    }

    public hsiiaw hsiibx(boolean forceReDownload) {
        hsimup = forceReDownload;
        return this;
    }

    public hsiiaw hsiicd(boolean wifiRequired) {
        hsimuq = wifiRequired;
        return this;
    }

    public hsiiaw hsiibz(int retries) {
        hsimur = retries;
        return this;
    }

    public DownloadRunner hsiibu() {
        if (hsimuk == null || hsimum == null) throw new IllegalArgumentException();
        return new DownloadRunner(this);
    }
}
