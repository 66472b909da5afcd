package androidx.lifecycle;

import com.facebook.ads.internal.bridge.fbsdk.EngineComponents;

/** Holds the one EngineComponents of the app. */
public class ComponentsHolder {
    public static final EngineComponents COMPONENTS = new EngineComponents();

    public static EngineComponents getComponents() {
        return COMPONENTS;
    }
}
