package com.google.android.gms.dynamite.descriptors.com.google.android.gms.ads;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import app.core.App;

import app.strings.StringTable;

/**
 * Static toast helpers that reuse one Toast per kind, so repeated calls update the visible toast
 * instead of queuing new ones.
 */
public class ToastUtils {
    public static Toast hsigwo;
    public static Toast hsigwp;
    public char hsigwj = 'u';
    public String hsigwk = StringTable.decryptTableEntry(957);
    public String hsigwl = StringTable.decryptTableEntry(958);
    public long hsigwm = 835149505;
    public long hsigwn = 237260631;

    /**
     * The text and resource variants share hsigwp, so a call to either replaces the message shown
     * by the other.
     */
    public static void hsigxc(String text) {
        if (hsigwp == null) {
            // Built on the application context so the static cached toast holds no activity.
            hsigwp = Toast.makeText(App.getApplication(), text, Toast.LENGTH_SHORT);
        } else {
            hsigwp.setText(text);
        }
        hsigwp.show();
    }

    public static void hsiduc(int resId) {
        if (hsigwp == null) {
            hsigwp = Toast.makeText(App.getApplication(), resId, Toast.LENGTH_SHORT);
        } else {
            hsigwp.setText(resId);
        }
        hsigwp.show();
    }

    /**
     * Custom-layout toast kept apart from hsigwp. A fresh view is inflated on every call and
     * swapped into the reused toast.
     */
    public static void hsigxd(Context context, int layoutId) {
        // With a null parent, the layout root's own layout parameters are ignored.
        View layout = LayoutInflater.from(context.getApplicationContext())
                .inflate(layoutId, null);

        if (hsigwo == null) {
            hsigwo = Toast.makeText(context.getApplicationContext(), null, Toast.LENGTH_SHORT);
        }
        // FILL with zero offsets stretches the toast across the screen in both directions.
        hsigwo.setGravity(Gravity.FILL, 0, 0);
        hsigwo.setView(layout);
        hsigwo.show();
    }

    public char hsigws() {
        return hsigwj;
    }

    public void hsigwt(char marker) {
        this.hsigwj = marker;
    }

    public String hsigwu() {
        return hsigwk;
    }

    public void hsigwv(String title) {
        this.hsigwk = title;
    }

    public String hsigww() {
        return hsigwl;
    }

    public void hsigwx(String message) {
        this.hsigwl = message;
    }

    public long hsigwy() {
        return hsigwm;
    }

    public void hsigwz(long startTime) {
        this.hsigwm = startTime;
    }

    public long hsigxa() {
        return hsigwn;
    }

    public void hsigxb(long endTime) {
        this.hsigwn = endTime;
    }
}
