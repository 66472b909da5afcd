package androidx.appcompat.text;

import android.support.v4.media.hsicjt;
import android.text.TextUtils;
import android.widget.CompoundButton;

import com.ccoovd.weeeew.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.storage.ui.StorageListActivity;

import java.util.List;

/**
 * The stored pages list: each row shows the page's title (its address when it has none) and a
 * tick that marks it for deletion.
 */
public class StoredPageAdapter extends BaseQuickAdapter<hsicjt, BaseViewHolder> {
    public final StorageListActivity activity;

    public StoredPageAdapter(StorageListActivity activity, List<hsicjt> files) {
        super(R.layout.storage_row, files);
        this.activity = activity;
    }

    @Override
    public void convert(BaseViewHolder holder, final hsicjt item) {
        holder.setText(R.id.storage_row_text, TextUtils.isEmpty(item.getTitle()) ? item.hsicjy() : item.getTitle());
        // The old row's listener goes first, so restoring this row's tick reports to nobody.
        holder.setOnCheckedChangeListener(R.id.storage_row_tick, null);
        holder.setChecked(R.id.storage_row_tick, item.hsiclt());
        holder.setOnCheckedChangeListener(R.id.storage_row_tick, new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                item.setTicked(checked);
            }
        });
    }
}
