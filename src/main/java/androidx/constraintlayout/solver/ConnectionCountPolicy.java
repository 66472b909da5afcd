package androidx.constraintlayout.solver;

/** Chooses how many connections a download uses. */
public interface ConnectionCountPolicy {
    int determineConnectionCount(int id, String url, String path, long total);
}
