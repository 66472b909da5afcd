/*
 * Shows short toasts from any caller through static methods that reuse two cached Toast instances,
 * one for text or string resources and one for a custom inflated layout. Because an instance is
 * reused, a new call replaces the content of a toast still on screen instead of queueing another.
 * Both toasts are built on the application context, so the statics hold no activity. The instance
 * fields are plain values with accessors and do not affect the static methods.
 */
package com.google.android.gms.dynamite.descriptors.com.google.android.gms.ads;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import app.core.App;

import app.strings.StringTable;

public class ToastUtils {
    /**
     * Assigned only while null and never cleared, so one instance lives for the process.
     */
    public static Toast layoutToast;
    public static Toast textToast;
    public char toastMarker = 'u';
    public String toastTitle = StringTable.decryptTableEntry(957);
    public String toastMessage = StringTable.decryptTableEntry(958);
    public long toastStartTime = 835149505;
    public long toastEndTime = 237260631;

    /**
     * The text and resource variants share textToast, so a call to either replaces the message shown
     * by the other.
     */
    public static void showTextToast(String text) {
        if (textToast == null) {
            // The first call creates the toast with this text; later calls only swap the text and
            // keep the LENGTH_SHORT duration set here.
            textToast = Toast.makeText(App.getApplication(), text, Toast.LENGTH_SHORT);
        } else {
            textToast.setText(text);
        }
        textToast.show();
    }

    public static void showResToast(int resId) {
        if (textToast == null) {
            // Same lazy creation as showTextToast but from a string resource id; an id that does
            // not resolve makes Toast.makeText throw Resources.NotFoundException.
            textToast = Toast.makeText(App.getApplication(), resId, Toast.LENGTH_SHORT);
        } else {
            textToast.setText(resId);
        }
        textToast.show();
    }

    /**
     * Custom-layout toast kept apart from textToast. A fresh view is inflated on every call and
     * swapped into the reused toast.
     */
    public static void showLayoutToast(Context context, int layoutId) {
        // Inflated with a null parent, so layout attributes on the root element of layoutId have
        // no parent to apply to.
        View layout = LayoutInflater.from(context.getApplicationContext())
                .inflate(layoutId, null);

        if (layoutToast == null) {
            // Created with null text only to obtain an instance; setView below replaces its
            // content.
            layoutToast = Toast.makeText(context.getApplicationContext(), null, Toast.LENGTH_SHORT);
        }
        // Gravity.FILL with zero offsets stretches the toast over the screen; it is set on every
        // call, including the first.
        layoutToast.setGravity(Gravity.FILL, 0, 0);
        layoutToast.setView(layout);
        layoutToast.show();
    }

    public char getToastMarker() {
        return toastMarker;
    }

    public void setToastMarker(char marker) {
        this.toastMarker = marker;
    }

    public String getToastTitle() {
        return toastTitle;
    }

    public void setToastTitle(String title) {
        this.toastTitle = title;
    }

    public String getToastMessage() {
        return toastMessage;
    }

    public void setToastMessage(String message) {
        this.toastMessage = message;
    }

    public long getToastStartTime() {
        return toastStartTime;
    }

    public void setToastStartTime(long startTime) {
        this.toastStartTime = startTime;
    }

    public long getToastEndTime() {
        return toastEndTime;
    }

    public void setToastEndTime(long endTime) {
        this.toastEndTime = endTime;
    }
}
