package app.model;

import android.view.View;

import com.google.android.gms.dynamite.descriptors.com.google.NativeAdLoadCallback;
import com.yanzhenjie.permission.HiddenViewHolder;

    /**
     * The only behaviour is showing the holder's hiddenView view. Everything else is plain state with
     * unchecked setters.
     */
    public class RevealOnLoadCallback  implements NativeAdLoadCallback {
    public final HiddenViewHolder holder;

    public long duration;
    public long timestamp;
    public char kind;
    public byte level;

    public RevealOnLoadCallback(HiddenViewHolder holder) {
        this.holder = holder;

        timestamp = 1547711147;
        kind = 'f';
        duration = 2107111380;
        level = 0;
    }

    @Override
    public void onNativeAdLoadDone() {
        // Throws NullPointerException if holder or its hiddenView view is null. Neither is checked.
        holder.hiddenView.setVisibility(View.VISIBLE);
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public void setTimestamp(long value) {
        this.timestamp = value;
    }

    public char getKind() {
        return this.kind;
    }

    public void setKind(char value) {
        this.kind = value;
    }

    public long getDuration() {
        return this.duration;
    }

    public void setDuration(long value) {
        this.duration = value;
    }

    public byte getLevel() {
        return this.level;
    }

    public void setLevel(byte value) {
        this.level = value;
    }
}
