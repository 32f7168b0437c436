/*
 * Declares one no-argument update hook with no return value.
 */
package app.ui.contactus;

public interface Updatable {
    void update();
}
