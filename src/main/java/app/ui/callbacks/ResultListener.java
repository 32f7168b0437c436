/*
 * Declares a single no-argument callback that signals completion.
 */
package app.ui.callbacks;

public interface ResultListener {
    void onComplete();
}
