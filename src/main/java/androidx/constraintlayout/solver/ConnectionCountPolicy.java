package androidx.constraintlayout.solver;

/** Chooses how many connections a download uses. */
public interface ConnectionCountPolicy {
    int hsiheh(int id, String url, String path, long total);
}
