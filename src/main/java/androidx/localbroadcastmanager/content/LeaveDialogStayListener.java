package androidx.localbroadcastmanager.content;

import android.content.DialogInterface;

import com.jeremyfeinstein.hsibhy;

/**
 * Negative button of the browser's leave dialog: stays in the browser.
 */
public class LeaveDialogStayListener implements DialogInterface.OnClickListener {
    public final hsibhy activity;

    public LeaveDialogStayListener(hsibhy activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
