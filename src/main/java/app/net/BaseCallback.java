/*
 * Adapts DownloadListener by giving empty bodies to its int-based callbacks and leaving the
 * long-based onStart, onSuccess and onEnd for subclasses to implement. Two constructors set kind,
 * tag and message from different string table entries. The one that takes an int also passes it on
 * to the superclass constructor. onProgressEvent and onErrorDetail are optional hooks with empty
 * bodies.
 */
package app.net;

import androidx.legacy.v4.DownloadJob;

import com.google.android.gms.common.api.internal.DownloadListener;

import app.strings.StringTable;

public abstract class BaseCallback extends DownloadListener {

    public BaseCallback() {
        // These assignments run after the superclass constructor. The fields have no initializers,
        // so nothing overwrites them afterwards.
        kind = 'h';
        tag = StringTable.decryptTableEntry(1058);
        message = StringTable.decryptTableEntry(1059);
    }

    public BaseCallback(int combinedChecked) {
        super(combinedChecked);
        kind = 's';
        tag = StringTable.decryptTableEntry(1060);
        message = StringTable.decryptTableEntry(1061);
    }

    @Override
    public void onConnected(DownloadJob process, String phaseTag, boolean needed, int currentEntry, int numEntries) {}

    @Override
    public void onPaused(DownloadJob t, int cbCounter, int numCores) {}

    /**
     * Every concrete subclass must supply this method, onSuccess and onEnd. All three take long
     * counters, unlike the int overrides.
     */
    public abstract void onStart(DownloadJob t, long cbCounter, long numCores);

    public void onProgressEvent(DownloadJob process, String phaseTag, boolean needed, long currentEntry, long numEntries) {}

    @Override
    public void onPending(DownloadJob t, int cbCounter, int numCores) {}

    public abstract void onSuccess(DownloadJob t, long cbCounter, long numCores);

    @Override
    public void onRetry(DownloadJob t, Throwable e, int cbCounter, int numCores) {}

    public void onErrorDetail(DownloadJob t, Throwable e, int cbCounter, long numCores) {}

    @Override
    public void onProgressUpdate(DownloadJob t, int cbCounter, int numCores) {}

    public abstract void onEnd(DownloadJob t, long cbCounter, long numCores);


    /**
     * The value is 'h' after the no-argument constructor and 's' after the int constructor, unless
     * setKind changes it.
     */
    public char kind;
    public String tag;
    public String message;

    public char getKind() {
        return kind;
    }

    public void setKind(char kind) {
        this.kind = kind;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
