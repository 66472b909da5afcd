package app.selection;

import androidx.legacy.v4.DownloadJob;

import com.facebook.ads.internal.bridge.gms.DownloadRegistry;
import com.google.android.gms.ads.search.DownloadEntry;
import com.google.android.gms.common.api.internal.DownloadListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts together, all at once, the given tasks whose entries are ticked, each reporting to one
 * listener. The mode is kept for the caller; 1 is "together".
 */
public class SelectedTaskStarter {
    public final DownloadListener callback;
    public int mode;
    public List items = new ArrayList();

    public SelectedTaskStarter(DownloadListener callback) {
        this.callback = callback;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setItems(List items) {
        this.items = items;
    }

    public void start() {
        for (Object item : items) {
            DownloadJob task = (DownloadJob) item;
            DownloadEntry entry = DownloadRegistry.registry().findEntryById(task.getTaskId());
            if (entry != null && entry.isEntryChecked()) {
                task.setTaskListener(callback).launchJob();
            }
        }
    }
}
