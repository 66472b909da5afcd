package androidx.cursoradapter;

/**
 * Read-only view of a status. hsijus accepts only hsiixk() equal to -3.
 */
public interface StatusInfo {

    byte hsiixk();

    boolean hsiixl();

    long hsiixn();

    Throwable hsiixo();

    int hsiixp();

    long hsiixs();

    boolean hsiixt();

    String hsiixu();

    String hsiixv();

    boolean hsiixz();

    int hsijzb();

    int hsijzg();

    int hsijzh();
}
