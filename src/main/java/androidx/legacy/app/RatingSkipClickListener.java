package androidx.legacy.app;

import android.view.View;

import com.jeremyfeinstein.BaseScreenActivity;

/**
 * The rating dialog's skip button: closes the dialog without rating.
 */
public class RatingSkipClickListener implements View.OnClickListener {
    public final BaseScreenActivity hsibji;

    public RatingSkipClickListener(BaseScreenActivity activity) {
        this.hsibji = activity;
    }

    @Override
    public void onClick(View v) {
        BaseScreenActivity.ratingDialogFor(hsibji).dismiss();
    }
}
