/*
 * Callback contract for a transfer: progress for each ConnectionTask, raw byte counts, an error
 * hook that returns a boolean, failure and warning reports, and completion.
 */
package app.net;

import com.google.android.material.chip.ConnectionTask;

public interface ProgressListener {

    public void onProgress(ConnectionTask entry, long bytes, long total);

    public void onBytesRead(long bytes);

    public boolean handleError(Exception e);

    public void onFailure(Exception e);

    public void onWarning(Exception e);

    public void onComplete();
}
