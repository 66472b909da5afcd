package app.core;

import android.app.Application;

import com.google.android.material.shape.EngineContext;

/** The Application: keeps itself for the code that needs the app Context. */
public class App extends Application {
    private static App application;

    public static App getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        EngineContext.holdContext(this);
    }
}
