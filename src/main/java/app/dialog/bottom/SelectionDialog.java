/*
 * Shows a bottom dialog whose RecyclerView lists the link items the host activity hands over. It
 * has three buttons: dismiss, clear and confirm. bindView fills host, items, adapter and the
 * button fields, so onClick depends on it having run first. Confirm also reaches the app-wide
 * MainActivity instance to nudge the home fragment.
 */
package app.dialog.bottom;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ccoovd.weeeew.R;
import com.facebook.ads.internal.bridge.gms.DownloadRegistry;
import com.google.android.finsky.LinkRecord;
import com.jeremyfeinstein.hsibhy;

import app.main.MainActivity;
import app.strings.StringTable;

import app.storage.adapter.FileAdapter;

import home.page.HomeFragment;

import java.util.ArrayList;
import java.util.List;

import me.shaohui.bottomdialog.BaseBottomDialog;

/**
 * Bottom dialog over the host's item list. Confirm processes every item whose isTicked check passes,
 * then resets through the host and redraws the list.
 */
public class SelectionDialog extends BaseBottomDialog implements View.OnClickListener {
    public List items = new ArrayList();
    public RecyclerView list;
    public FrameLayout confirmButton;
    public FrameLayout clearButton;
    public FrameLayout dismissButton;
    public hsibhy host;
    public FileAdapter adapter;
    /**
     * The dialog's own code never reads delimiter, checked, sessionId or dialogTitle; their values
     * pass only through the accessors below.
     */
    public char delimiter;
    public boolean checked;
    public long sessionId;
    public String dialogTitle;
    @Override
    public void bindView(View v) {
        // getActivity is cast to hsibhy, so showing this dialog from any other kind of activity
        // throws ClassCastException here.
        host = (hsibhy) getActivity();
        list = (RecyclerView) v.findViewById(R.id.cdvpqky);
        confirmButton = (FrameLayout) v.findViewById(R.id.cdvpqed);
        clearButton = (FrameLayout) v.findViewById(R.id.cdvpqec);
        dismissButton = (FrameLayout) v.findViewById(R.id.cdvpqeb);

        // The adapter and the confirm loop both use the list reference that getLinkItems returned
        // at bind time.
        items = host.getLinkItems();
        adapter = new FileAdapter(this,items);
        list.setAdapter(adapter);
        list.setLayoutManager(new LinearLayoutManager(host));
        // The host activity doubles as the Context for the layout manager.
        list.setHasFixedSize(true);

        confirmButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        dismissButton.setOnClickListener(this);

    }
    /**
     * Only plain field defaults are set here; the list, buttons, host and adapter stay null until
     * bindView runs.
     */
    public SelectionDialog(){
        delimiter = 'c';
        checked = true;
        sessionId = 313330774;
        dialogTitle = StringTable.decryptTableEntry(903);
    }


    @Override
    public void show(FragmentManager manager) {
        // Skips super.show while the fragment is already added, so a repeated call while the
        // dialog is up does nothing.
        if(!isAdded())
            super.show(manager);
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.cdvpqeb:
                dismiss();
            break;
            case R.id.cdvpqec:
                // Clear registers nothing; it only asks the host to drop expired links and then
                // redraws the list.
                host.removeExpiredLinks();
                adapter.notifyDataSetChanged();
            break;
            case R.id.cdvpqed:
                // Every element must be a LinkRecord, or this cast throws ClassCastException partway
                // through the loop.
                for(Object fileBean:items){
                    if(((LinkRecord)(fileBean)).isTicked()){
                        // Each ticked record gets one addEntry call, in list order, with a save
                        // path that the registry works out from the whole record.
                        DownloadRegistry.registry().addEntry(((LinkRecord) (fileBean)).getLinkUrl(), DownloadRegistry.registry().savePathFor(((LinkRecord) (fileBean))), ((LinkRecord) (fileBean)).getLinkTitle());
                    }
                }

                // MainActivity.instance must be set, or this throws NullPointerException. The home
                // fragment is told only if one is registered under HomeFragment's
                // class-name tag.
                FragmentManager fragmentManager = MainActivity.instance.getSupportFragmentManager();
                HomeFragment playbackFragment = (HomeFragment)fragmentManager.findFragmentByTag(HomeFragment.class.getName());
                // resumeMedia and reserved run only when a fragment with that tag is found;
                // otherwise confirm carries on without them.
                if(playbackFragment!=null) {
                    playbackFragment.resumeMedia();
                    playbackFragment.reserved();
                }

                // Cleanup, redraw and the long toast run on every confirm, even when no item was
                // ticked.
                host.removeExpiredLinks();
                adapter.notifyDataSetChanged();
                Toast.makeText(host, StringTable.decryptTableEntry(595), Toast.LENGTH_LONG).show();
            break;
        }
    }

    @Override
    public int getLayoutRes() {
        // BaseBottomDialog inflates this layout, so it must hold the four ids that bindView looks
        // up, or findViewById returns null and the later setAdapter or setOnClickListener call
        // throws.
        return R.layout.cdvpqvg;
    }

    public char getDelimiter() {
        return delimiter;
    }

    public void setDelimiter(char delimiter) {
        this.delimiter = delimiter;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public long getSessionId() {
        return sessionId;
    }

    public void setSessionId(long sessionId) {
        this.sessionId = sessionId;
    }

    public String getDialogTitle() {
        return dialogTitle;
    }

    public void setDialogTitle(String dialogTitle) {
        this.dialogTitle = dialogTitle;
    }
}
