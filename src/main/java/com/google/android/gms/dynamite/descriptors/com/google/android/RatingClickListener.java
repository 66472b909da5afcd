/*
 * Handles the confirm click of a rating dialog by reading the stars from the given RatingBar at
 * click time. Below five, it dismisses the dialog and shows a toast; at five, it tries to start an
 * activity for a URI built from the package name, then dismisses. Both the toasts and
 * startActivity use the host activity as their Context, and BaseScreenActivity.ratingDialogFor
 * finds the dialog. The other fields are plain values with getter and setter pairs.
 */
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

    public String ratingText = StringTable.decryptTableEntry(684);
    public final BaseScreenActivity ratingHost;
    public final RatingBar starsBar;
    public long ratingTicks = 1245181503L;
    public double ratingRatio = 7.81155687E-315d;
    public long ratingDelay = 1800641207;

    /**
     * Both arguments are stored as final; the rating is not read here but on each click.
     */
    public RatingClickListener(BaseScreenActivity activity, RatingBar ratingBar) {
        this.ratingHost = activity;
        this.starsBar = ratingBar;
    }

    @Override
    public void onClick(View v) {
        // Anything below five stars only closes the dialog; five stars opens the store page
        if (starsBar.getRating() < 5.0f) {
            // The check is strictly below 5.0, so 4.5 stars lands here and only an exact 5.0 takes
            // the other branch.
            BaseScreenActivity.ratingDialogFor(ratingHost).dismiss();
            Toast.makeText(ratingHost, StringTable.decryptTableEntry(254), Toast.LENGTH_LONG).show();
        } else {
            // The URI is table string 239 with getPackageName appended, so it names this installed
            // package; the intent action comes from table string 191.
            Uri uri = Uri.parse(StringTable.decryptTableEntry(239) + ratingHost.getPackageName());
            Intent intent = new Intent(StringTable.decryptTableEntry(191), uri);
            // startActivity throws ActivityNotFoundException when no installed app handles the
            // intent; the catch turns that into a toast so the click does not crash the screen.
            try {
                ratingHost.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(ratingHost, StringTable.decryptTableEntry(41), Toast.LENGTH_LONG).show();
            }
            // Dismissed after the launch attempt in both outcomes, so the dialog closes even when
            // no handler was found.
            BaseScreenActivity.ratingDialogFor(ratingHost).dismiss();
        }
    }

    public String getRatingText() {
        return ratingText;
    }

    public void setRatingText(String text) {
        this.ratingText = text;
    }

    public long getRatingTicks() {
        return ratingTicks;
    }

    public void setRatingTicks(long ticks) {
        this.ratingTicks = ticks;
    }

    public double getRatingRatio() {
        return ratingRatio;
    }

    public void setRatingRatio(double ratio) {
        this.ratingRatio = ratio;
    }

    public long getRatingDelay() {
        return ratingDelay;
    }

    public void setRatingDelay(long delay) {
        this.ratingDelay = delay;
    }
}
