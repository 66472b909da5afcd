package androidx.lifecycle.viewmodel;

import android.app.Notification;
import android.content.Context;

import androidx.core.view.animation.InProcessServiceClient;
import androidx.legacy.v4.DownloadServiceClient;

import com.google.android.gms.ads.search.RequestHeaders;
import com.google.android.gms.common.annotation.LocalServiceLink;

import app.config.RuntimeConfig;
import app.notify.DownloadServiceProxy;
import app.ui2.ServiceManagerHolder;

/**
 * The way to the download service, chosen once by RuntimeConfig: in this process (InProcessServiceClient, when
 * serviceInAppProcess) or in the separate one (DownloadServiceProxy). Every call goes to that route.
 */
public class DownloadServiceRoute implements DownloadServiceClient {
    public final DownloadServiceClient hsikdv;

    public DownloadServiceRoute(Object unused) {
        hsikdv = RuntimeConfig.getInstance().serviceInAppProcess ? new InProcessServiceClient() : new DownloadServiceProxy();
    }

    public static DownloadServiceRoute hsikdw() {
        return ServiceManagerHolder.getDefault();
    }

    /** The same-process route, which the service in this process attaches to. */
    public static LocalServiceLink hsikdx() {
        return (LocalServiceLink) hsikdw().hsikdv;
    }

    @Override
    public byte hsiiyd(int id) {
        return hsikdv.hsiiyd(id);
    }

    @Override
    public boolean hsiiyx(int id) {
        return hsikdv.hsiiyx(id);
    }

    @Override
    public boolean hsiize(String url, String path, boolean pathIsDir, int progressTimes, int interval, int retries,
                          boolean force, RequestHeaders header, boolean wifiRequired) {
        return hsikdv.hsiize(url, path, pathIsDir, progressTimes, interval, retries, force, header, wifiRequired);
    }

    @Override
    public void hsijjk(Context context) {
        hsikdv.hsijjk(context);
    }

    @Override
    public void hsijjm(Context context, Runnable callback) {
        hsikdv.hsijjm(context, callback);
    }

    @Override
    public boolean hsijjo(int id) {
        return hsikdv.hsijjo(id);
    }

    @Override
    public void hsijjq() {
        hsikdv.hsijjq();
    }

    @Override
    public long hsijjv(int id) {
        return hsikdv.hsijjv(id);
    }

    @Override
    public long hsijjz(int id) {
        return hsikdv.hsijjz(id);
    }

    @Override
    public boolean hsijke() {
        return hsikdv.hsijke();
    }

    @Override
    public void hsijkl() {
        hsikdv.hsijkl();
    }

    @Override
    public boolean hsijkt(int count) {
        return hsikdv.hsijkt(count);
    }

    @Override
    public void hsijla(int id, Notification notification) {
        hsikdv.hsijla(id, notification);
    }

    @Override
    public void hsijlc(boolean removeNotification) {
        hsikdv.hsijlc(removeNotification);
    }

    @Override
    public void hsijle(Context context) {
        hsikdv.hsijle(context);
    }

    @Override
    public boolean hsijlg() {
        return hsikdv.hsijlg();
    }

    @Override
    public boolean hsijup() {
        return hsikdv.hsijup();
    }

    @Override
    public boolean hsikdz(String url, String path) {
        return hsikdv.hsikdz(url, path);
    }
}
