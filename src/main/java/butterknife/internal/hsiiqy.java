package butterknife.internal;

/** Speed sampling: hsiisc marks a start, hsiiry an end, hsiisd a periodic sample, hsiisa resets. */
public interface hsiiqy {
    void hsiisc(long value);

    void hsiiry(long value);

    void hsiisd(long value);

    void hsiisa();
}
