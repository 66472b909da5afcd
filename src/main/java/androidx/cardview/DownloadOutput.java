package androidx.cardview;

/**
 * hsiiqu receives length bytes of buffer, starting at offset.
 */
public interface DownloadOutput {
    void hsiigx();

    void hsiiqq();

    void hsiigv(long value);

    void hsiiqt(long value);

    void hsiiqu(byte[] buffer, int offset, int length);
}
