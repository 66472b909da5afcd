package androidx.localbroadcastmanager;

import android.content.DialogInterface;

/**
 * The only button of AdConfig's one-button dialog: it closes the dialog.
 */
public class DismissDialogListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
