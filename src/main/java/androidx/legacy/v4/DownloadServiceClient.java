package androidx.legacy.v4;

import android.app.Notification;
import android.content.Context;

import com.google.android.gms.ads.search.RequestHeaders;

public interface DownloadServiceClient
{
    byte hsiiyd(final int id);
    
    boolean hsiiyx(final int id);
    
    /**
     * hsiize takes nine positional arguments, including three booleans and three ints, so swapped
     * arguments of the same type still compile. Keep call sites in the declared order.
     */
    boolean hsiize(final String source, final String target, final boolean flag, final int start, final int count, final int limit, final boolean option, final RequestHeaders extras, final boolean force);
    
    void hsijjk(final Context context);
    
    void hsijjm(final Context context, final Runnable callback);

    boolean hsijjo(final int id);
    
    void hsijjq();
    
    long hsijjv(final int id);
    
    long hsijjz(final int id);
    
    boolean hsijke();
    
    void hsijkl();
    
    boolean hsijkt(final int id);
    
    void hsijla(final int id, final Notification notification);
    
    void hsijlc(final boolean enabled);
    
    void hsijle(final Context context);
    
    boolean hsijlg();

    boolean hsijup();

    boolean hsikdz(final String source, final String target);
}
