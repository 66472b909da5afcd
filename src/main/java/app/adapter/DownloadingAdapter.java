package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.DownloadRowListener;
import androidx.constraintlayout.solver.widgets.DownloadEngine;
import androidx.legacy.v4.DownloadJob;
import androidx.recyclerview.widget.RecyclerView;

import com.ccoovd.weeeew.R;
import com.facebook.ads.internal.bridge.gms.DownloadRegistry;
import com.facebook.ads.internal.bridge.gms.EngineUtils;
import com.google.android.gms.actions.DownloadRowHolder;
import com.google.android.gms.ads.search.DownloadEntry;
import com.google.android.gms.common.api.internal.DownloadListener;
import com.google.android.material.shadow.RowActionClickListener;
import com.google.firebase.ActiveDownloadsPage;
import com.jeremyfeinstein.slidingmenu.EntryCheckListener;

import app.strings.StringTable;

import app.selection.SelectedTaskStarter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows entries from DownloadRegistry.registry().getEntries() whose file path does not exist on disk. On refresh,
 * items is replaced with a new list rather than edited in place.
 */
public class DownloadingAdapter extends RecyclerView.Adapter<DownloadRowHolder> {
    public Context context;
    public ActiveDownloadsPage controller;
    public SelectedTaskStarter selector;

    public List<DownloadEntry> allItems = new ArrayList<>();
    public List<DownloadEntry> selected = new ArrayList<>();
    public List<DownloadEntry> items = new ArrayList<>();

    public boolean selectionMode;

    public int version;
    public String name;
    public String description;

    public DownloadListener callback = new DownloadRowListener(this);
    public View.OnClickListener clickListener = new RowActionClickListener(this);

    public List<DownloadEntry> getItems() {
        return items;
    }

    /**
     * Each start hands the selector a fresh list from DownloadRegistry before starting it.
     */
    public void startSelector() {
        selector.setItems(DownloadRegistry.registry().listSessions());
        selector.start();
    }
    /**
     * findMissing runs before selector is created, so it must not use selector. callback is
     * already set by its field initializer when SelectedTaskStarter receives it.
     */
    public DownloadingAdapter(Context context, ActiveDownloadsPage controller) {
        this.context = context;
        this.controller = controller;
        this.items = findMissing();
        this.selector = new SelectedTaskStarter(callback);
        this.selector.setMode(1);
        this.version = 808848463;
        this.name = StringTable.decryptTableEntry(748);
        this.description = StringTable.decryptTableEntry(749);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public DownloadRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All rows share one click listener. bindHolder stores the holder as the tag of actionButton.
        DownloadRowHolder holder = new DownloadRowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cdvpquy, parent, false));
        holder.actionButton.setOnClickListener(clickListener);
        return holder;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(DownloadRowHolder holder, int position) {
        bindHolder(holder, position);
    }

    /**
     * Rows are recycled, so every branch must set the row's state. actionButton is enabled before the
     * isServiceConnected check and is disabled only on the fallback path at the end.
     */
    public void bindHolder(DownloadRowHolder holder, int position) {
        DownloadEntry item = items.get(position);
        holder.bindRow(item.getEntryId(), position);
        holder.actionButton.setTag(holder);
        holder.nameText.setText(item.getEntryName());
        holder.tickBox.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
        // A new listener per bind replaces the one left from the row's previous item.
        holder.tickBox.setOnCheckedChangeListener(new EntryCheckListener(this, item));
        holder.tickBox.setChecked(item.isEntryChecked());
        DownloadRegistry.registry().bindSessionAction(holder.rowTaskId, holder);
        holder.actionButton.setEnabled(true);
        // When isServiceConnected() is false, the row shows the cdvprgp text and actionButton is disabled.
        if (DownloadRegistry.registry().isServiceConnected()) {
            int rowNumber = item.getEntryId();
            String source = item.getEntryPath();
            int status = DownloadRegistry.registry().entryStatus(rowNumber, source);
            // Statuses 1, 6 and 2 are drawn with showRunning whether or not the file exists.
            if (status == 1 || status == 6 || status == 2) {
                holder.showRunning(status, DownloadRegistry.registry().getSoFarByteCount(item.getEntryId()), DownloadRegistry.registry().getTotalByteCount(item.getEntryId()));
            } else if (new File(item.getEntryPath()).exists() || new File(EngineUtils.tempPathOf(item.getEntryPath())).exists()) {
                if (DownloadRegistry.registry().isCompletedStatus(status)) {
                    holder.showCompleted();
                } else if (status == 3) {
                    holder.showRunning(status, DownloadRegistry.registry().getSoFarByteCount(item.getEntryId()), DownloadRegistry.registry().getTotalByteCount(item.getEntryId()));
                } else {
                    holder.showStopped(status, DownloadRegistry.registry().getSoFarByteCount(item.getEntryId()), DownloadRegistry.registry().getTotalByteCount(item.getEntryId()));
                }
            } else {
                // With no file on disk, the row is drawn with zero for both progress values.
                holder.showStopped(status, 0L, 0L);
            }
            // If nothing is registered for rowTaskId, a builder is queued with the item's getEntryUrl, its
            // path and 100, and the holder is registered again. Both paths return, so the fallback
            // text below is never applied.
            if (DownloadRegistry.registry().getSessionById(holder.rowTaskId) == null) {
                DownloadJob builder = DownloadEngine.getEngine().createTask(item.getEntryUrl()).setTaskPath(item.getEntryPath()).setProgressTimes(100);
                DownloadRegistry.registry().addSession(builder);
                DownloadRegistry.registry().bindSessionAction(holder.rowTaskId, holder);
                return;
            }
            return;
        }
        holder.statusLabel.setText(R.string.cdvprgp);
        holder.actionButton.setEnabled(false);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return items.size();
    }

    /**
     * Entries with a null path are skipped, not counted as missing. A null list from getEntries gives
     * an empty result.
     */
    public List<DownloadEntry> findMissing() {
        List<DownloadEntry> result = new ArrayList<>();
        List<DownloadEntry> entries = DownloadRegistry.registry().getEntries();
        if (entries != null) {
            for (DownloadEntry item : entries) {
                if (item.getEntryPath() != null && !new File(item.getEntryPath()).exists()) {
                    result.add(item);
                }
            }
        }
        return result;
    }

    /**
     * Unlike findMissing, entries with a null path are still passed to entryStatus.
     */
    public List<DownloadEntry> findDownloaded() {
        List<DownloadEntry> result = new ArrayList<>();
        List<DownloadEntry> entries = DownloadRegistry.registry().getEntries();
        if (entries != null) {
            for (DownloadEntry item : entries) {
                int status = DownloadRegistry.registry().entryStatus(item.getEntryId(), item.getEntryPath());
                if (DownloadRegistry.registry().isCompletedStatus(status)) {
                    result.add(item);
                }
            }
        }
        return result;
    }

    /**
     * Rebuilds items from disk and redraws every row. allItems and selected are left unchanged.
     */
    public void refreshItems() {
        this.items = findMissing();
        notifyDataSetChanged();
    }

    /**
     * Does not call notifyDataSetChanged, so checkbox visibility changes only on the next bind.
     */
    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
    }

    // Getter and Setter methods for fields
    public int getVersion() { return version; }
    public void setVersion(int version) { this.version = version; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    /**
     * Returns the live list, not a copy. refreshItems replaces it, so a held reference can go
     * stale.
     */
    public static List<DownloadEntry> getItemsOf(DownloadingAdapter adapter) {
        return adapter.items;
    }

    public static ActiveDownloadsPage getControllerOf(DownloadingAdapter adapter) {
        return adapter.controller;
    }

    public static DownloadListener getCallbackOf(DownloadingAdapter adapter) {
        return adapter.callback;
    }
}
