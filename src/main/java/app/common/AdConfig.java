/*
 * Keeps one process-wide Application and offers screen, sizing and dialog helpers, while each
 * instance carries its own defaults for app name, user agent, base URL and ratio. The Application
 * is stored through setApplication, called either from initialize or from the reflective fallback
 * in getApplication. The first non-null value stored is never replaced. computeAdSize builds on
 * getScreenSize and dpToPx.
 */
package app.common;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.localbroadcastmanager.DismissDialogListener;

import app.strings.StringTable;

import java.lang.reflect.Method;

/**
 * AdConfig — Global configuration and screen helpers.
 */
public class AdConfig {

    // ============================================================
    //  Configuration Fields
    // ============================================================

    public static Application application;

    /**
     * Default ratio for each new instance; in this class it is read only by its getter.
     */
    public double ratio = 1.049339469e-314;

    public String appName = StringTable.decryptTableEntry(960);
    public String userAgent = StringTable.decryptTableEntry(961);
    public String baseUrl = StringTable.decryptTableEntry(962);

    // ============================================================
    //  Initialization
    // ============================================================

    /**
     * Global init entry
     */
    public static void initialize(Context context) {
        // Uses the application context of whatever Context is passed; if an Application is already
        // stored, this call changes nothing.
        setApplication((Application) context.getApplicationContext());
    }

    /**
     * Returns {height, width} of a 16:9 area spanning the screen width
     * minus the given margin (in dp) on both sides.
     */
    public static int[] computeAdSize(Context context, int width) {
        int[] screenSize = getScreenSize(context);
        // The margin is converted once for each side. With a 1080px-wide screen, density 3 and a
        // 16dp margin, each side is 48px, so widthPx is 984 and heightPx is 984*9/16 = 553 after
        // integer division. The result puts height first, the reverse of getScreenSize.
        int widthPx = screenSize[0] - (dpToPx(context, width) + dpToPx(context, width));
        int heightPx = (widthPx * 9) / 16;
        return new int[] {heightPx, widthPx};
    }

    // ============================================================
    //  Utility Methods
    // ============================================================

    /**
     * dp2px
     */
    public static int dpToPx(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds positive results to the nearest pixel instead of
        // truncating them: 3dp at density 2.625 gives 7.875 + 0.5 = 8.375, returned as 8.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * get screen size.
     */
    public static int[] getScreenSize(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(StringTable.decryptTableEntry(138));
        DisplayMetrics metric = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metric);
        return new int[] {metric.widthPixels, metric.heightPixels};
    }

    // ============================================================
    //  Application Context Accessors
    // ============================================================

    /**
     * Inject Application context (only the first one is kept)
     */
    public static void setApplication(Application application) {
        // A null argument leaves the field null, so a later call can still store an Application.
        if (AdConfig.application == null) {
            AdConfig.application = application;
        }
    }

    /**
     * Get Application context, falling back to reflection
     */
    public static Application getApplication() {

        final String NULL_MSG = StringTable.decryptTableEntry(354);
        if (application != null) {
            return application;
        }

        try {
            // Loads a class named in the string table and calls a static no-argument method on it
            // to get an instance, then calls a no-argument method on that instance to get the
            // application object.
            Class<?> clazz = Class.forName(StringTable.decryptTableEntry(609));
            Method currentActivityThread = clazz.getMethod(StringTable.decryptTableEntry(278));
            Object activityThread = currentActivityThread.invoke(null);
            Method method = clazz.getMethod(StringTable.decryptTableEntry(185));
            Object app = method.invoke(activityThread);
            if (app == null) {
                throw new NullPointerException(NULL_MSG);
            }
            setApplication((Application) app);
            return application;
        }
        catch (final Exception e) {
            e.printStackTrace();
        }
        throw new NullPointerException(NULL_MSG);
    }

    // ============================================================
    //  Dialog
    // ============================================================

    /**
     * Show a non-cancelable dialog with a single positive button
     */
    public static void showDialog(Context context) {
        android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(context).create();
        dialog.setMessage(StringTable.decryptTableEntry(301));
        // Pressing back does not cancel the dialog; its one button is wired to a
        // DismissDialogListener.
        dialog.setCancelable(false);

        // Touching outside the dialog does not dismiss it
        dialog.setCanceledOnTouchOutside(false);

        DismissDialogListener clickHandler = new DismissDialogListener();
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, StringTable.decryptTableEntry(282), clickHandler);
        dialog.show();
    }

    // ============================================================
    //  Getters/setters
    // ============================================================

    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public double getRatio() {
        return ratio;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }
}
