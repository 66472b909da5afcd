package androidx.legacy.app;

import android.view.View;

import com.jeremyfeinstein.hsibjn;

/**
 * The rating dialog's skip button: closes the dialog without rating.
 */
public class hsibjh implements View.OnClickListener {
    public final hsibjn hsibji;

    public hsibjh(hsibjn activity) {
        this.hsibji = activity;
    }

    @Override
    public void onClick(View v) {
        hsibjn.hsibju(hsibji).dismiss();
    }
}
