package androidx.legacy.widget;

import android.view.View;

import app.ui.AdPagerAdapter;

import app.strings.StringTable;

/**
 * Click listener for the pager button at position hsidfk. The other fields are plain state with
 * accessors and do not affect the click.
 */
public class PagerNextClickListener implements View.OnClickListener
{
    public final AdPagerAdapter hsidfj;
    public final int hsidfk;
    public int hsidfg;
    public String hsidfh;
    public byte hsidfi;

    public PagerNextClickListener(final AdPagerAdapter adapter, final int index)
    {
        super();
        this.hsidfj = adapter;
        this.hsidfk = index;
        this.hsidfg = 99042264;
        this.hsidfh = StringTable.decryptTableEntry(763);
        this.hsidfi = 0;
    }

    @Override
    public void onClick(final View v)
    {
        // the fourth page closes the screen, the others move on to the next page
        if (this.hsidfk != 3)
        {
            // Position 0 moves to page 1, and position 2 moves to page 3.
            this.hsidfj.activity.viewPager.setCurrentItem(this.hsidfk + 1);
        }
        else
        {
            // Only position 3 reaches this branch, and it closes the activity.
            this.hsidfj.activity.finish();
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
