package task.control;

/**
 * Something that can be stopped; for an interstitial request, stop() starts loading the next ad.
 */
public interface Stoppable {
    void stop();
}
