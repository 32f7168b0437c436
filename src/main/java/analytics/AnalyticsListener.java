/*
 * Contract for logging a named event with a bundle, or clearing events by name.
 */
package analytics;

import android.os.Bundle;

import androidx.annotation.NonNull;

public interface AnalyticsListener {
  void logEvent(@NonNull String event, Bundle bundle);
  void clearEvents(String event);
}
