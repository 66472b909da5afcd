/*
 * Binds LinkRecord items to rows through BaseQuickAdapter, which calls convert once per row;
 * convert hands every row to bindItem. The SelectionDialog passed to the constructor supplies the
 * Context used to format the size text. Each binding gives the row's checkbox a new
 * LinkCheckListener tied to that row's record, so a recycled row never keeps the previous record's
 * listener. selectionMode and title are not used in binding; only their accessors read or write
 * them.
 */
package app.storage.adapter;

import android.content.Context;
import android.text.format.Formatter;

import androidx.vectordrawable.graphics.LinkCheckListener;

import com.ccoovd.weeeew.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.finsky.LinkRecord;

import app.dialog.bottom.SelectionDialog;

import app.strings.StringTable;

import java.util.List;

/**
 * Binds each LinkRecord record to one row of layout cdvpqva: a size line, a title and a checkbox whose
 * changes go to a LinkCheckListener built from this adapter.
 */
public class FileAdapter extends BaseQuickAdapter<LinkRecord, BaseViewHolder> {

    public final SelectionDialog fragment;
    public int selectionMode = 867602753;
    public String title = StringTable.decryptTableEntry(902);

    public FileAdapter(SelectionDialog fragment, List<LinkRecord> items) {
        super(R.layout.cdvpqva, items);
        this.fragment = fragment;
    }

    @Override
    public void convert(BaseViewHolder helper, LinkRecord item) {
        bindItem(helper, item);
    }

    public void bindItem(BaseViewHolder holder, LinkRecord record) {
        
        String dateText;
        // A null size text gets a fixed table entry instead of a formatted size.
        if (record.getSizeText() != null) {
            Context context = fragment.getActivity();
            // The size text must be a plain decimal byte count, because parseLong throws
            // NumberFormatException on anything else; formatShortFileSize then scales it to a
            // short unit-based string.
            long sizeLong = Long.parseLong(record.getSizeText());
            dateText = Formatter.formatShortFileSize(context, sizeLong);
        } else {
            dateText = StringTable.decryptTableEntry(206);
        }
        holder.setText(R.id.cdvpqja, dateText);
        
        String title = record.getLinkTitle();
        holder.setText(R.id.cdvpqiz, title);
        
        boolean selected = record.isTicked();
        
        // The listener is set before setChecked, so if the restored state differs from the view's
        // current state, setChecked also calls this new listener with this row's record.
        LinkCheckListener listener = new LinkCheckListener(this, record);
        holder.setOnCheckedChangeListener(R.id.cdvpqiy, listener);
        holder.setChecked(R.id.cdvpqiy, selected);
    }

    public int getSelectionMode() {
        return selectionMode;
    }

    public void setSelectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
