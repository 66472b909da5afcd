package androidx.recyclerview.widget;

import android.content.DialogInterface;

import app.storage.ui.StorageListActivity;

/** The delete dialog's no: closes the dialog and deletes nothing. */
public class DeleteCancelListener implements DialogInterface.OnClickListener {
    public final StorageListActivity activity;

    public DeleteCancelListener(StorageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
