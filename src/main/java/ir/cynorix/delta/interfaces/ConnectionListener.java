package ir.cynorix.delta.interfaces;

/** Told whether the device is online (see ConnectionHelper.checkConnection). */
public interface ConnectionListener {
    void onConnectionState(boolean connected);
}
