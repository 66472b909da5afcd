package androidx.lifecycle;

import com.facebook.ads.internal.bridge.fbsdk.hsihhu;

/** Holds the one hsihhu of the app. */
public class hsihxy {
    public static final hsihhu hsimtu = new hsihhu();

    public static hsihhu hsihyh() {
        return hsimtu;
    }
}
