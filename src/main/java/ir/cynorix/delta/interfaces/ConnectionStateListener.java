package ir.cynorix.delta.interfaces;

/** The lost-connection panel's exit and retry, as RequestListView names them. */
public interface ConnectionStateListener extends ConnectionListener2 {
}
