/*
 * Declares one callback that reports a connection state as a boolean.
 */
package ir.cynorix.delta.listener;

public interface OnNetworkResponse {
    void onConnectionState(boolean state);
}
