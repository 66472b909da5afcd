package androidx.swiperefreshlayout;

import androidx.cardview.hsiiod;
import androidx.drawerlayout.widget.hsijzd;

/** Block-complete item (status 4) wrapping the completed item that follows it. */
public class hsikon extends hsiiod implements hsijzd {
    public final hsiiod hsimsi;

    public hsikon(hsiiod completed) {
        super(completed.hsijzb());
        hsimsi = completed;
    }

    @Override
    public hsiiod getEvent() {
        return hsimsi;
    }

    @Override
    public byte hsiixk() {
        return 4;
    }
}
