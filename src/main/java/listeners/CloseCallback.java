/*
 * Single-method callback, invoked with no arguments, for a close action.
 */
package listeners;

public interface CloseCallback {
  void onClose();
}
