/*
 * A single hook that asks an implementer to refresh itself.
 */
package app.presentation.handlers;

public interface Refreshable {
    void refresh2();
}
