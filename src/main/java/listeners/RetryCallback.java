/*
 * Single-method callback whose only hook is onDismiss, which takes no arguments.
 */
package listeners;

public interface RetryCallback {
    void onDismiss();
}
