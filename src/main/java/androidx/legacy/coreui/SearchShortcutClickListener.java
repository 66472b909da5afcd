/*
 * Forwards clicks to a search screen: DebouncingOnClickListener receives the click and calls
 * doClick, which hands the clicked view to searchScreen.onSearchScreenClick. Both references are
 * fixed at construction, and searchBinding is kept but not read by any method here.
 */
package androidx.legacy.coreui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.google.android.gms.ads.doubleclick.hsibhx;
import com.google.android.gms.ads.doubleclick.hsibhx_ViewBinding;

import app.strings.StringTable;

/**
 * Click listener that passes each click that gets through debouncing to the target's onSearchScreenClick. The
 * other fields are plain state with accessors and play no part in the click.
 */
public class SearchShortcutClickListener extends DebouncingOnClickListener
{
    public final hsibhx_ViewBinding searchBinding;
    public final hsibhx searchScreen;

    public String hsiede;
    public char hsiedf;
    public String hsiedg;
    public boolean hsiedh;

    public SearchShortcutClickListener(final hsibhx_ViewBinding binding, final hsibhx target)
    {
        super();
        this.searchBinding = binding;
        this.searchScreen = target;
        // hsiede and hsiedg start from string table entries 812 and 813, hsiedf from 'n' and
        // hsiedh from true; only the accessor pairs below read or change them.
        this.hsiede = StringTable.decryptTableEntry(812);
        this.hsiedf = 'n';
        this.hsiedg = StringTable.decryptTableEntry(813);
        this.hsiedh = true;
    }

    /**
     * The debouncing base class calls this instead of onClick, so a click it suppresses never
     * reaches the screen.
     */
    @Override
    public void doClick(final View view)
    {
        this.searchScreen.onSearchScreenClick(view);
    }

    public String hsiedm()
    {
        return this.hsiede;
    }

    public void hsiedn(final String value)
    {
        this.hsiede = value;
    }

    public char hsiedo()
    {
        return this.hsiedf;
    }

    public void hsiedp(final char kind)
    {
        this.hsiedf = kind;
    }

    public String hsiedq()
    {
        return this.hsiedg;
    }

    public void hsiedr(final String title)
    {
        this.hsiedg = title;
    }

    public boolean hsieds()
    {
        return this.hsiedh;
    }

    public void hsiedt(final boolean enabled)
    {
        this.hsiedh = enabled;
    }
}
