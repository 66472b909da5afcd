/*
 * Creates a simple list of names when the view is made, then fills it from the shared
 * DownloadRegistry. Only entries whose status the registry reports as completed are kept.
 */
package com.google.android.gms.ads.query;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.ccoovd.weeeew.R;
import com.facebook.ads.internal.bridge.gms.DownloadRegistry;
import com.google.android.gms.ads.search.DownloadEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Home pager page 1: the names of the downloads that are complete (status -3, the entries
 * DownloadingAdapter.findDownloaded picks), re-read by reloadNames each time the page is resumed or shown.
 */
public class CompletedDownloadsPage extends Fragment {
    /**
     * Null until onCreateView runs, so a reloadNames call made before then returns without doing
     * anything.
     */
    public ArrayAdapter<String> names;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = (ListView) inflater.inflate(R.layout.service_completed, container, false);
        names = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, new ArrayList<String>());
        list.setAdapter(names);
        reloadNames();
        return list;
    }

    public void reloadNames() {
        if (names == null) {
            return;
        }
        // Clearing first stops repeated reloads from adding the same names again. An empty
        // registry leaves the list empty.
        names.clear();
        List<DownloadEntry> entries = DownloadRegistry.registry().getEntries();
        for (DownloadEntry entry : entries) {
            // The status of each entry is looked up by both its id and its path. If the registry
            // holds an entry more than once, its name is listed more than once.
            if (DownloadRegistry.registry().isCompletedStatus(DownloadRegistry.registry().entryStatus(entry.getEntryId(), entry.getEntryPath()))) {
                names.add(entry.getEntryName());
            }
        }
    }
}
