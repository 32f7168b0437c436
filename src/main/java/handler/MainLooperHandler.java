/*
 * Handler bound to the given looper, with an optional callback; each constructor looks up the main
 * looper and discards the result.
 */
package handler;

import android.os.Handler;
import android.os.Looper;

import apicommon.HandlerCallback;

public class MainLooperHandler extends Handler {
  public MainLooperHandler(Looper looper) {
    super(looper);
    Looper.getMainLooper();
  }

  public MainLooperHandler(Looper looper, HandlerCallback callback) {
    super(looper, callback);
    Looper.getMainLooper();
  }
}
