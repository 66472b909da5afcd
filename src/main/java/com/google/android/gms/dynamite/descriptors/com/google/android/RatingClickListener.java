package com.google.android.gms.dynamite.descriptors.com.google.android;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import com.jeremyfeinstein.BaseScreenActivity;

import app.strings.StringTable;

/**
 * Click listener for a rating dialog. The hosting activity supplies the Context for toasts and
 * intents, and BaseScreenActivity.ratingDialogFor gives access to the dialog to dismiss.
 */
public class RatingClickListener implements View.OnClickListener {

    public String hsibjx = StringTable.decryptTableEntry(684);
    public final BaseScreenActivity hsibkb;
    public final RatingBar hsibkc;
    public long hsibjy = 1245181503L;
    public double hsibjz = 7.81155687E-315d;
    public long hsibka = 1800641207;

    public RatingClickListener(BaseScreenActivity activity, RatingBar ratingBar) {
        this.hsibkb = activity;
        this.hsibkc = ratingBar;
    }

    @Override
    public void onClick(View v) {
        // Anything below five stars only closes the dialog; five stars opens the store page
        if (hsibkc.getRating() < 5.0f) {
            BaseScreenActivity.ratingDialogFor(hsibkb).dismiss();
            Toast.makeText(hsibkb, StringTable.decryptTableEntry(254), Toast.LENGTH_LONG).show();
        } else {
            // The app's own package name is appended to the prefix from the string table, so the
            // link always targets this installed package.
            Uri uri = Uri.parse(StringTable.decryptTableEntry(239) + hsibkb.getPackageName());
            Intent intent = new Intent(StringTable.decryptTableEntry(191), uri);
            try {
                // startActivity throws ActivityNotFoundException when no installed app can handle
                // the intent. The toast reports that instead of letting the click crash.
                hsibkb.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(hsibkb, StringTable.decryptTableEntry(41), Toast.LENGTH_LONG).show();
            }
            // Runs after the launch attempt whether it succeeded or not, so five stars always
            // closes the dialog.
            BaseScreenActivity.ratingDialogFor(hsibkb).dismiss();
        }
    }

    public String hsibke() {
        return hsibjx;
    }

    public void hsibkf(String text) {
        this.hsibjx = text;
    }

    public long hsibkg() {
        return hsibjy;
    }

    public void hsibkh(long ticks) {
        this.hsibjy = ticks;
    }

    public double hsibki() {
        return hsibjz;
    }

    public void hsibkj(double ratio) {
        this.hsibjz = ratio;
    }

    public long hsibkk() {
        return hsibka;
    }

    public void hsibkl(long delay) {
        this.hsibka = delay;
    }
}
