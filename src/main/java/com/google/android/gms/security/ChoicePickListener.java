/*
 * Dialog click handler that reaches the settings screen through the ChoiceItemClickListener it was
 * built with.
 */
package com.google.android.gms.security;

import android.content.DialogInterface;

import androidx.customview.ChoiceItemClickListener;

import com.jeremyfeinstein.AppPreferences;

import app.strings.StringTable;

/** The choice dialog's pick: saves its index (preference e455), shows its label and closes. */
public class ChoicePickListener implements DialogInterface.OnClickListener {
    public final ChoiceItemClickListener click;

    public ChoicePickListener(ChoiceItemClickListener click) {
        this.click = click;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Stored before the label changes, so the saved index stays even if the label update
        // throws.
        AppPreferences.sharedPreferencesStore().putInt(StringTable.decryptTableEntry(455), which);
        // which indexes choiceNames directly, so the names array must follow the dialog's item
        // order; an index outside it throws.
        click.settingsScreen.choiceItem.setRightText(click.settingsScreen.choiceNames[which]);
        dialog.dismiss();
    }
}
