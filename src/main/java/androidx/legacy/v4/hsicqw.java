package androidx.legacy.v4;

import androidx.core.math.hsigzn;

import com.bumptech.glide.provider.QueuedTask;
import com.google.android.gms.common.api.internal.DownloadListener;

/**
 * Most setters return hsicqw so calls can be chained. Whether the same instance comes back is up
 * to each implementation.
 */
public interface hsicqw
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
    
    hsicqw hsicsy(final String tag);
    
    hsicqw hsicsz(final int count);
    
    hsicqw hsictc(final DownloadListener callback);
    
    int hsictf();
    
    hsicqw hsidap(final Object payload);
    
    /**
     * hsihas, hsihck and hsihcf all take an hsigzn. Only hsihcf returns a boolean result; the
     * other two return hsicqw for chaining.
     */
    hsicqw hsihas(final hsigzn acceptor);
    
    hsicqw hsihat(final String name);
    
    hsicqw hsihau(final String key, final String value);
    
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
    
    hsicqw hsihce(final String label);
    
    boolean hsihcf(final hsigzn filter);

    boolean hsihcg();

    hsicqw hsihch(final int width);

    hsicqw hsihci();

    hsicqw hsihcj(final int height);

    hsicqw hsihck(final hsigzn filter);

    hsicqw hsihcl(final boolean enabled);

    hsicqw hsihcm(final int depth);

    hsicqw hsihcn(final String key, final boolean value);

    hsicqw hsihco(final boolean visible);

    hsicqw hsihcp(final int index, final Object item);

    hsicqw hsihcq(final boolean closed);
}
