package androidx.arch;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.chad.library.adapter.base.listener.hsibhv;

/** A tap on the switch's row flips the switch (whose own listener saves it). */
public class SwitchRowClickListener implements View.OnClickListener {
    public final hsibhv owner;
    public final SwitchCompat itemSwitch;

    public SwitchRowClickListener(hsibhv owner, SwitchCompat itemSwitch) {
        this.owner = owner;
        this.itemSwitch = itemSwitch;
    }

    @Override
    public void onClick(View view) {
        itemSwitch.toggle();
    }
}
