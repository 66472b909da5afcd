package androidx.legacy.v4;

import androidx.core.math.TaskOverListener;

import com.bumptech.glide.provider.QueuedTask;
import com.google.android.gms.common.api.internal.DownloadListener;

/**
 * Most setters return DownloadJob so calls can be chained. Whether the same instance comes back is up
 * to each implementation.
 */
public interface DownloadJob
{
    /**
     * hsihar is a compile-time constant and is inlined into readers, so changing it needs every
     * class that reads it rebuilt.
     */
    public static final int hsihar = 10;
    
    Object hsicqy();
    
    int hsicra();
    
    long hsicrp();
    
    long hsicrq();
    
    DownloadJob hsicsy(final String tag);
    
    DownloadJob hsicsz(final int count);
    
    DownloadJob hsictc(final DownloadListener callback);
    
    int hsictf();
    
    DownloadJob hsidap(final Object payload);
    
    /**
     * hsihas, hsihck and hsihcf all take an TaskOverListener. Only hsihcf returns a boolean result; the
     * other two return DownloadJob for chaining.
     */
    DownloadJob hsihas(final TaskOverListener acceptor);
    
    DownloadJob hsihat(final String name);
    
    DownloadJob hsihau(final String key, final String value);
    
    QueuedTask hsihav();
    
    boolean hsihaw();
    
    int hsihax();
    
    int hsihay();
    
    int hsihaz();
    
    int hsihba();
    
    Throwable hsihbb();
    
    String hsihbc();
    
    Throwable hsihbd();
    
    String hsihbe();
    
    DownloadListener hsihbf();
    
    String hsihbg();
    
    int hsihbh();
    
    int hsihbi();
    
    int hsihbj();

    int hsihbk();

    int hsihbl();
    
    byte hsihbm();

    Object hsihbn(final int index);

    String hsihbo();

    int hsihbp();
    
    String hsihbq();
    
    boolean hsihbr();

    boolean hsihbs();

    boolean hsihbt();

    boolean hsihbu();

    boolean hsihbv();

    boolean hsihbw();

    boolean hsihbx();

    boolean hsihby();

    boolean hsihbz();

    boolean hsihca();

    boolean hsihcb();

    boolean hsihcc();

    int hsihcd();
    
    DownloadJob hsihce(final String label);
    
    boolean hsihcf(final TaskOverListener filter);

    boolean hsihcg();

    DownloadJob hsihch(final int width);

    DownloadJob hsihci();

    DownloadJob hsihcj(final int height);

    DownloadJob hsihck(final TaskOverListener filter);

    DownloadJob hsihcl(final boolean enabled);

    DownloadJob hsihcm(final int depth);

    DownloadJob hsihcn(final String key, final boolean value);

    DownloadJob hsihco(final boolean visible);

    DownloadJob hsihcp(final int index, final Object item);

    DownloadJob hsihcq(final boolean closed);
}
