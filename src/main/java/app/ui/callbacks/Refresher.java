/*
 * Declares a single no-argument refresh callback that returns nothing.
 */
package app.ui.callbacks;

public interface Refresher {
    void refresh();
}
