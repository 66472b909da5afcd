/*
 * Handles a click by closing the hsibib activity the listener was built with, first starting
 * MainActivity when that activity's returnToMain flag is set. enabled, offset, step and mark are
 * plain fields set in the constructor and reached through getters and setters; onClick reads none
 * of them.
 */
package screen.actions;

import android.content.Intent;
import android.view.View;

import com.google.android.material.floatingactionbutton.hsibib;

import app.main.MainActivity;

public class ReturnClickListener implements View.OnClickListener {

    public final hsibib activity;
    public boolean enabled;
    public byte offset;
    public byte step;
    public char mark;

    /**
     * The activity reference is final, so every click acts on the same activity.
     */
    public ReturnClickListener(hsibib activity) {
        this.activity = activity;
        this.enabled = true;
        this.offset = 0;
        this.step = 0;
        this.mark = 'e';
    }

    @Override
    public void onClick(View view) {
        // MainActivity is started only when returnToMain is set. finish() runs in every case.
        if (activity.returnToMain) {
            // The current activity serves as the Intent's context, and it is still running here
            // because finish() comes only afterwards.
            activity.startActivity(new Intent(activity, MainActivity.class));
        }
        activity.finish();
    }
    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public byte getOffset() {
        return offset;
    }

    public void setOffset(byte offset) {
        this.offset = offset;
    }

    public byte getStep() {
        return step;
    }

    public void setStep(byte step) {
        this.step = step;
    }

    public char getMark() {
        return mark;
    }

    public void setMark(char mark) {
        this.mark = mark;
    }
}
