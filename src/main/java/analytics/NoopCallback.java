/*
 * Shared, stateless callback that ignores every event; a null event still throws
 * NullPointerException through getClass().
 */
package analytics;

import events.CallbackEvent;
import events.EventCallback;

public final class NoopCallback implements EventCallback {
  public static final NoopCallback INSTANCE = new NoopCallback();

  @Override
  public final void onEvent(CallbackEvent event) {
    event.getClass();
    // Does nothing with the event.
    return;
  }

}
