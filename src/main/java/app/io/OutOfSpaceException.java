package app.io;

import java.io.IOException;

/** An I/O failure while the volume is nearly full: free bytes, the needed minimum and the file's length. */
public class OutOfSpaceException extends IOException {
    public final long freeBytes;
    public final long requiredBytes;
    public final long fileLength;

    public OutOfSpaceException(long freeBytes, long requiredBytes, long fileLength) {
        super(freeBytes + " < " + requiredBytes + " (" + fileLength + ")");
        this.freeBytes = freeBytes;
        this.requiredBytes = requiredBytes;
        this.fileLength = fileLength;
    }

    public OutOfSpaceException(long freeBytes, long requiredBytes, long fileLength, Throwable cause) {
        this(freeBytes, requiredBytes, fileLength);
        initCause(cause);
    }
}
