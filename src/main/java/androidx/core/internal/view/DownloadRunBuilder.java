package androidx.core.internal.view;

import androidx.cardview.DownloadRecord;

import com.bumptech.glide.gifencoder.DownloadRunner;
import com.google.android.gms.ads.search.RequestHeaders;
import com.google.android.gms.ads_base.TaskCheckSource;

/** Collects what a download run needs, then hsiibu builds it. */
public class DownloadRunBuilder {
    public DownloadRecord hsimuk;
    public RequestHeaders hsimul;
    public TaskCheckSource hsimum;
    public int hsimun;
    public int hsimuo;
    public boolean hsimup;
    public boolean hsimuq;
    public int hsimur;

    public DownloadRunBuilder hsiicb(DownloadRecord record) {
        hsimuk = record;
        return this;
    }

    public DownloadRunBuilder hsiiby(RequestHeaders header) {
        hsimul = header;
        return this;
    }

    public DownloadRunBuilder hsiicc(TaskCheckSource manager) {
        hsimum = manager;
        return this;
    }

    /** Least ms between two progress reports. */
    public DownloadRunBuilder hsiica(int minInterval) {
        hsimun = minInterval;
        return this;
    }

    /** How many progress reports over the whole file. */
    public DownloadRunBuilder hsiibw(int progressTimes) {
        hsimuo = progressTimes;
        return this;
    }

    public DownloadRunBuilder hsiibx(boolean forceReDownload) {
        hsimup = forceReDownload;
        return this;
    }

    public DownloadRunBuilder hsiicd(boolean wifiRequired) {
        hsimuq = wifiRequired;
        return this;
    }

    public DownloadRunBuilder hsiibz(int retries) {
        hsimur = retries;
        return this;
    }

    public DownloadRunner hsiibu() {
        if (hsimuk == null || hsimum == null) throw new IllegalArgumentException();
        return new DownloadRunner(this);
    }
}
