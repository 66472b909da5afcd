/*
 * Feeds a two-page pager inside a HomeFragment. getItem builds an active-downloads page for
 * position 0 and a completed-downloads page for position 1. Both getItem and instantiateItem pass
 * the page to the host through HomeFragment's static setters, so the host holds the instance the
 * pager uses. Page count and titles both come from the pageTitles string array, which is read once
 * in the constructor.
 */
package androidx.cardview;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.gms.ads.query.CompletedDownloadsPage;
import com.google.firebase.ActiveDownloadsPage;

import app.strings.StringTable;

import home.page.HomeFragment;

public class HomePagerAdapter extends FragmentPagerAdapter {
    public char hsifkg = 'd';
    public final HomeFragment hostFragment;
    public long hsifkf = 542195467;
    public boolean hsifkh = true;
    public String hsifki = StringTable.decryptTableEntry(884);
    public byte hsifkj = 0;
    public final String[] pagerTitles;

    public HomePagerAdapter(HomeFragment hostFragment, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.hostFragment = hostFragment;
        // Titles are read once here. getCount returns this array's length and getPageTitle indexes
        // it, so the array decides how many pages the pager asks for.
        this.pagerTitles = hostFragment.getResources().getStringArray(com.ccoovd.weeeew.R.array.pageTitles);
    }

    @Override // androidx.fragment.app.FragmentPagerAdapter
    public Fragment getItem(int position) {
        // Position 0 gives an active-downloads page, position 1 a completed one, and any other
        // position gives null. Each new page is stored in the host first, and the result is what
        // the host's getter then returns.
        if (position != 0) {
            if (position != 1) {
                return null;
            }
            HomeFragment.setCompletedPage(this.hostFragment, new CompletedDownloadsPage());
            return HomeFragment.getCompletedPage(this.hostFragment);
        }
        HomeFragment.setDownloadsPage(this.hostFragment, new ActiveDownloadsPage());
        return HomeFragment.getDownloadsPage(this.hostFragment);
    }

    /**
     * A page restored with the host's state is put back without getItem, so the host is given
     * every page placed here, new or restored.
     */
    @Override // androidx.fragment.app.FragmentPagerAdapter
    public Object instantiateItem(ViewGroup container, int position) {
        // FragmentPagerAdapter returns the fragment the manager already holds for this position
        // when there is one, and calls getItem only otherwise.
        Object page = super.instantiateItem(container, position);
        // A page of neither type is returned without being handed to the host.
        if (page instanceof CompletedDownloadsPage) {
            HomeFragment.setCompletedPage(this.hostFragment, (CompletedDownloadsPage) page);
        } else if (page instanceof ActiveDownloadsPage) {
            HomeFragment.setDownloadsPage(this.hostFragment, (ActiveDownloadsPage) page);
        }
        return page;
    }

    @Override // androidx.fragment.app.FragmentPagerAdapter, androidx.viewpager.widget.PagerAdapter
    public int getCount() {
        return this.pagerTitles.length;
    }

    @Override // androidx.fragment.app.FragmentPagerAdapter, androidx.viewpager.widget.PagerAdapter
    public CharSequence getPageTitle(int position) {
        return this.pagerTitles[position];
    }

    public long hsifkn() {
        return this.hsifkf;
    }

    public void hsifko(long value) {
        this.hsifkf = value;
    }

    public char hsifkp() {
        return this.hsifkg;
    }

    public void hsifkq(char value) {
        this.hsifkg = value;
    }

    public boolean hsifkr() {
        return this.hsifkh;
    }

    public void hsifks(boolean value) {
        this.hsifkh = value;
    }

    public String hsifkt() {
        return this.hsifki;
    }

    public void hsifku(String value) {
        this.hsifki = value;
    }

    public byte hsifkv() {
        return this.hsifkj;
    }

    public void hsifkw(byte value) {
        this.hsifkj = value;
    }
}
