package androidx.cardview;

/**
 * writeBytes receives length bytes of buffer, starting at offset.
 */
public interface DownloadOutput {
    void flushAndSync();

    void closeOutput();

    void seekOutput(long value);

    void setOutputLength(long value);

    void writeBytes(byte[] buffer, int offset, int length);
}
