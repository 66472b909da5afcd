/*
 * Binds a list of ItemInfo to grid cells built from the home_grid_item layout, and keeps a
 * reference to the owning HomeFragment.
 */
package com.chad.library;

import com.ccoovd.weeeew.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import home.page.HomeFragment;
import miverio.heacdx.ItemInfo;

import java.util.List;

/**
 * The home grid: one cell per item, its icon above its name.
 */
public class HomeGridAdapter extends BaseQuickAdapter<ItemInfo, BaseViewHolder> {
    public final HomeFragment owner;

    public HomeGridAdapter(HomeFragment owner, List<ItemInfo> items) {
        super(R.layout.home_grid_item, items);
        this.owner = owner;
    }

    @Override
    public void convert(BaseViewHolder holder, ItemInfo item) {
        // BaseQuickAdapter calls this for each bound position; it sets the cell's icon from
        // getIconId() and its label from getName().
        holder.setImageResource(R.id.home_item_icon, item.getIconId());
        holder.setText(R.id.home_item_name, item.getName());
    }
}
