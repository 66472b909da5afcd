/*
 * Declares a single no-argument callback, refreshDisplay, returning nothing.
 */
package app.dialog.bottom;

public interface Refreshable {
    /**
     * 刷新
     */
    void refreshDisplay();
}
