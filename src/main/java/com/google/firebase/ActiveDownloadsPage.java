package com.google.firebase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ccoovd.weeeew.R;
import com.facebook.ads.internal.bridge.gms.DownloadRegistry;

import app.adapter.DownloadingAdapter;
import app.permission.PermissionClickListener;

import app.strings.StringTable;

import java.lang.ref.WeakReference;

/**
 * Home pager page 0: the downloads not yet complete (DownloadingAdapter). In selection mode the rows show
 * a tick and the start button starts the ticked ones, once the permissions are granted.
 */
public class ActiveDownloadsPage extends Fragment {
    public String[] permissions = {StringTable.decryptTableEntry(184), StringTable.decryptTableEntry(583)};
    public DownloadingAdapter adapter;
    public View startButton;
    public boolean selectionMode;

    public static String[] getPermissionsOf(ActiveDownloadsPage page) {
        return page.permissions;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.service_downloads, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        RecyclerView list = view.findViewById(R.id.service_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new DownloadingAdapter(getContext(), this);
        list.setAdapter(adapter);
        startButton = view.findViewById(R.id.service_start);
        startButton.setOnClickListener(new PermissionClickListener(this));
        applySelectionMode(selectionMode);
        // Binds the download service; its connect listener refreshes this page.
        DownloadRegistry.registry().startConnection(new WeakReference(this));
    }

    @Override
    public void onDestroyView() {
        DownloadRegistry.registry().releaseAll();
        adapter = null;
        super.onDestroyView();
    }

    public boolean isSelecting() {
        return selectionMode;
    }

    public void applySelectionMode(boolean on) {
        selectionMode = on;
        if (adapter == null) {
            return;
        }
        adapter.setSelectionMode(on);
        startButton.setVisibility(on ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    /** Re-reads the entries (a completed one leaves the list) and redraws the rows. */
    public void refreshEntries() {
        if (adapter != null) {
            adapter.refreshItems();
        }
    }
}
