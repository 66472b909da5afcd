package androidx.core.view.accessibility;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import home.page.HomeFragment;

/**
 * Spacing of the home grid: half the gap on each side of a cell, so neighbouring cells are a whole
 * gap apart.
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final HomeFragment owner;
    public final int space;

    public GridSpacingDecoration(HomeFragment owner, int space) {
        this.owner = owner;
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(space / 2, space / 2, space / 2, space / 2);
    }
}
