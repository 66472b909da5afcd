package androidx.cursoradapter;

/**
 * Read-only view of a status. wrapBlockComplete accepts only getStatusCode() equal to -3.
 */
public interface StatusInfo {

    byte getStatusCode();

    boolean isLargeSize();

    long getLargeSoFar();

    Throwable getFailure();

    int getRetryTimes();

    long getLargeTotal();

    boolean isResuming();

    String getEtag();

    String getSavedFileName();

    boolean isReusedFile();

    int getSnapshotId();

    int getIntSoFar();

    int getIntTotal();
}
