/*
 * Runnable that copies a fixed string into a browser address bar: run sets urlText on
 * textOwner.browserTab.addressBar. hsifyn and hsifyo are plain state behind their accessors and
 * play no part in run.
 */
package androidx.legacy.coreui;

import com.google.android.material.chip.BrowserWebViewClient;

import app.strings.StringTable;

public class UrlTextSetter implements Runnable
{
    public final BrowserWebViewClient textOwner;
    public final String urlText;
    public String hsifyn;
    public char hsifyo;

    public UrlTextSetter(final BrowserWebViewClient chip, final String text)
    {
        super();
        this.textOwner = chip;
        this.urlText = text;
        this.hsifyn = StringTable.decryptTableEntry(911);
        this.hsifyo = 'j';
    }

    @Override
    public void run()
    {
        // The tab and the bar are looked up when run executes, not at construction.
        this.textOwner.browserTab.addressBar.setText(this.urlText);
    }

    public String hsifyt()
    {
        return this.hsifyn;
    }

    public void hsifyu(final String label)
    {
        this.hsifyn = label;
    }

    public char hsifyv()
    {
        return this.hsifyo;
    }

    public void hsifyw(final char mode)
    {
        this.hsifyo = mode;
    }
}
