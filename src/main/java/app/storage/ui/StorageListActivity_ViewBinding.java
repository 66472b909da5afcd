/*
 * Binds StorageListActivity's views. The two-argument constructor finds the RecyclerView and the
 * ad container under the given root and stores them in the activity's fields. It also attaches
 * StorageBackClickListener and DeleteClickListener to the back and delete buttons, keeping those
 * views for later. The one-argument constructor uses the window's decor view as the root. unbind
 * undoes all of this, and only once.
 */
package app.storage.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ccoovd.weeeew.R;
import com.facebook.ads.internal.util.StorageBackClickListener;
import com.google.android.gms.dynamic.DeleteClickListener;

import app.strings.StringTable;

public class StorageListActivity_ViewBinding implements Unbinder {
    public StorageListActivity target;

    public View backView;
    public View deleteView;

    public int flags;

    public long sequence;

    public long tick;

    public String label;

    public StorageListActivity_ViewBinding(StorageListActivity target) {
        // Delegation runs first, so the assignments below overwrite the ones at the end of the
        // two-argument constructor; for example, flags ends as 1328682795, not 191279897.
        this(target, target.getWindow().getDecorView());
        this.flags = 1328682795;
        this.sequence = 1852767028L;
        this.tick = 370686061L;
        this.label = StringTable.decryptTableEntry(785);
    }

    public StorageListActivity_ViewBinding(StorageListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has the wrong type, and it
        // uses the description argument in the error message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.cdvpqky, StringTable.decryptTableEntry(224), RecyclerView.class);
        target.adContainer = Utils.findRequiredViewAsType(source, R.id.cdvpqjg, StringTable.decryptTableEntry(353), FrameLayout.class);
        String description = StringTable.decryptTableEntry(229);
        View view;
        // The back and delete buttons share one description string.
        view = Utils.findRequiredView(source, R.id.cdvpqkm, description);
        backView = view;
        view.setOnClickListener(new StorageBackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.cdvpqjq, description);
        deleteView = view;
        view.setOnClickListener(new DeleteClickListener(this, target));

        this.flags = 191279897;
        this.sequence = 1584007829L;
        this.tick = 1763980282L;
        this.label = StringTable.decryptTableEntry(786);
    }

    @Override
    public void unbind() {
        StorageListActivity target = this.target;
        // A second call finds target already null and throws, because the line below clears it on
        // the first call.
        if (target == null) throw new IllegalStateException(StringTable.decryptTableEntry(453));
        this.target = null;

        target.recyclerView = null;
        target.adContainer = null;

        // Removing the listeners drops their references to this binding and to the former target.
        backView.setOnClickListener(null);
        backView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;

    }

    public int getFlags() {
        return flags;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public long getSequence() {
        return sequence;
    }

    public void setSequence(long sequence) {
        this.sequence = sequence;
    }

    public long getTick() {
        return tick;
    }

    public void setTick(long tick) {
        this.tick = tick;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

}
