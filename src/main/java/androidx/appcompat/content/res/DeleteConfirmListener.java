/*
 * Connects the delete dialog's positive button to the storage list's bulk delete.
 */
package androidx.appcompat.content.res;

import android.content.DialogInterface;

import app.storage.ui.StorageListActivity;

/** The delete dialog's yes: deletes the ticked entries. */
public class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final StorageListActivity activity;

    public DeleteConfirmListener(StorageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The button index is ignored, so any button given this listener deletes the ticked
        // entries.
        StorageListActivity.runDeleteSelected(activity);
    }
}
