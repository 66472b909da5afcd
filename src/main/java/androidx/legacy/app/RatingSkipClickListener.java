package androidx.legacy.app;

import android.view.View;

import com.jeremyfeinstein.BaseScreenActivity;

/**
 * The rating dialog's skip button: closes the dialog without rating.
 */
public class RatingSkipClickListener implements View.OnClickListener {
    public final BaseScreenActivity ratingActivity;

    public RatingSkipClickListener(BaseScreenActivity activity) {
        this.ratingActivity = activity;
    }

    @Override
    public void onClick(View v) {
        BaseScreenActivity.ratingDialogFor(ratingActivity).dismiss();
    }
}
