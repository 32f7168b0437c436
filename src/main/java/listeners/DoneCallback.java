/*
 * Single-method callback, invoked with no arguments, when work finishes.
 */
package listeners;

public interface DoneCallback {
  void onDone();
}
