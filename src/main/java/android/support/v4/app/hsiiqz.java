package android.support.v4.app;

/** Speed lookup: hsiirz the speed in bytes per ms, hsiisb the sampling interval. */
public interface hsiiqz {
    int hsiirz();

    void hsiisb(int interval);
}
