package androidx.legacy.widget;

import android.view.View;

import app.ui.AdPagerAdapter;

import app.strings.StringTable;

/**
 * Click listener for the pager button at position pagePosition. The other fields are plain state with
 * accessors and do not affect the click.
 */
public class PagerNextClickListener implements View.OnClickListener
{
    public final AdPagerAdapter pagerAdapter;
    public final int pagePosition;
    public int hsidfg;
    public String hsidfh;
    public byte hsidfi;

    public PagerNextClickListener(final AdPagerAdapter adapter, final int index)
    {
        super();
        this.pagerAdapter = adapter;
        this.pagePosition = index;
        this.hsidfg = 99042264;
        this.hsidfh = StringTable.decryptTableEntry(763);
        this.hsidfi = 0;
    }

    @Override
    public void onClick(final View v)
    {
        // the fourth page closes the screen, the others move on to the next page
        if (this.pagePosition != 3)
        {
            // Position 0 moves to page 1, and position 2 moves to page 3.
            this.pagerAdapter.activity.viewPager.setCurrentItem(this.pagePosition + 1);
        }
        else
        {
            // Only position 3 reaches this branch, and it closes the activity.
            this.pagerAdapter.activity.finish();
        }
    }

    public int hsidfm()
    {
        return this.hsidfg;
    }

    public void hsidfn(final int position)
    {
        this.hsidfg = position;
    }

    public String hsidfo()
    {
        return this.hsidfh;
    }

    public void hsidfp(final String caption)
    {
        this.hsidfh = caption;
    }

    public byte hsidfq()
    {
        return this.hsidfi;
    }

    public void hsidfr(final byte kind)
    {
        this.hsidfi = kind;
    }
}
