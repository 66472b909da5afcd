/*
 * Unchecked exception that carries a reason string, an integer code and a retryable flag next to
 * its message. The constructor fills all three with defaults, and the setters can replace them
 * later.
 */
package app.config;

import app.strings.StringTable;

public class DownloadException extends RuntimeException {

    public String reason;
    public int code;
    public boolean retryable;

    /**
     * Because it extends RuntimeException, callers need no throws clause. retryable starts true
     * until setRetryable changes it.
     */
    public DownloadException(String message) {
        super(message);
        this.reason = StringTable.decryptTableEntry(1039);
        this.code = 1477590680;
        this.retryable = true;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isRetryable() {
        return retryable;
    }

    public void setRetryable(boolean retryable) {
        this.retryable = retryable;
    }
}
