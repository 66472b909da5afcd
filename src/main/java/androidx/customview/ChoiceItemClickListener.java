/*
 * Opens a single-choice dialog on the owning settings screen when its setting item is clicked. The
 * index stored in preferences is preselected, and the pick goes to a ChoicePickListener built
 * around this object.
 */
package androidx.customview;

import androidx.appcompat.app.AlertDialog;

import com.ccoovd.weeeew.R;
import com.chad.library.adapter.base.listener.hsibhv;
import com.czm.settingview.SettingView;
import com.google.android.gms.security.ChoicePickListener;
import com.jeremyfeinstein.AppPreferences;

import app.strings.StringTable;

public class ChoiceItemClickListener implements SettingView.OnLSettingItemClick {
    public final hsibhv settingsScreen;

    public int hsieje = 0;
    public int hsiejf = 0;
    public char hsiejg = 's';
    public char hsiejh = 'p';

    public ChoiceItemClickListener(hsibhv owner) {
        this.settingsScreen = owner;
        // These four fields get fixed values and are read only by the accessor pairs below.
        this.hsieje = 1829136071;
        this.hsiejf = 1444390743;
        this.hsiejg = 's';
        this.hsiejh = 'p';
    }

    @Override
    public void click(boolean isOpen) {

        // When nothing is saved the index defaults to 0, so the first entry is checked on first
        // use.
        int selectedIndex = AppPreferences.sharedPreferencesStore().loadInt(StringTable.decryptTableEntry(455), 0);
        // Each click builds a new dialog builder that replaces settingsScreen.choiceDialogBuilder; the owner also
        // serves as the dialog's Context.
        settingsScreen.choiceDialogBuilder = new AlertDialog.Builder(settingsScreen);
        settingsScreen.choiceDialogBuilder.setTitle(R.string.choice_title);
        // The dialog is built the same way whatever isOpen is; ChoicePickListener handles the chosen item.
        settingsScreen.choiceDialogBuilder.setSingleChoiceItems(settingsScreen.choiceNames, selectedIndex,
                new ChoicePickListener(this)).create().show();

    }

	public int hsieji() {
		return hsieje;
	}

	public void hsiejj(int selectedIndex) {
		this.hsieje = selectedIndex;
	}

	public int hsiejk() {
		return hsiejf;
	}

	public void hsiejl(int mode) {
		this.hsiejf = mode;
	}

	public char hsiejm() {
		return hsiejg;
	}

	public void hsiejn(char separator) {
		this.hsiejg = separator;
	}

	public char hsiejo() {
		return hsiejh;
	}

	public void hsiejp(char prefix) {
		this.hsiejh = prefix;
	}
}
