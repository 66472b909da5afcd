package androidx.lifecycle;

import com.facebook.ads.internal.bridge.fbsdk.EngineComponents;

/** Holds the one EngineComponents of the app. */
public class ComponentsHolder {
    public static final EngineComponents hsimtu = new EngineComponents();

    public static EngineComponents hsihyh() {
        return hsimtu;
    }
}
