/*
 * Runs every registered listener, but only on the main thread, caching that thread in a shared
 * static on first use.
 */
package m6;

import android.os.Looper;

import a0.MainThreadHolder;

import i6.Dispatcher;

import java.util.HashSet;

import o6.Listener;

public final class MainThreadDispatcher implements Dispatcher {
  public final HashSet<Listener> listeners = new HashSet<>();

  public void dispatch() {
    if (MainThreadHolder.mainThread == null) {
      MainThreadHolder.mainThread = Looper.getMainLooper().getThread();
    }
    if (Thread.currentThread() != MainThreadHolder.mainThread) {
      throw new IllegalStateException("Must be called on the Main thread.");
    }

    // Listeners run in HashSet iteration order, which is unspecified.
    for (Listener listener : listeners) {
      listener.run();
    }
  }
}
