/*
 * Sends events to the measurement service under the origin "fcm", unless that origin, the event
 * name or any key in the bundle appears in the static exclusion sets of EventFilters. Logging and
 * clearing both take the service from the delegate client and enqueue a task instead of doing the
 * work directly.
 */
package analytics;

import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

import analyticsfilter.EventFilters;

import apicommon.Checks;

import measurement.MeasurementClient;

import measurementcore.ClearEventsTask;
import measurementcore.LogEventTask;
import measurementcore.MeasurementService;

import java.util.concurrent.ConcurrentHashMap;

public final class FcmAnalyticsListener implements AnalyticsListener {
  public final MeasurementClient delegate;
  public static volatile FcmAnalyticsListener instance;

  public FcmAnalyticsListener(MeasurementClient firebaseAnalytics) {
    Checks.checkNotNull(firebaseAnalytics);
    this.delegate = firebaseAnalytics;
    new ConcurrentHashMap<>();
  }

  /**
   * Returns at the first filter that matches and sends nothing. For example, a bundle holding any
   * key from excludedParams drops the event even when its name is allowed.
   */
  @Override
  public final void logEvent(@RecentlyNonNull String event, @RecentlyNonNull Bundle bundle) {
    if (EventFilters.excludedOrigins.contains("fcm")) {
      return;
    }
    // Excluded events and events carrying an excluded parameter are not forwarded
    if (EventFilters.excludedEvents.contains(event)) {
      return;
    }
    for (String key : EventFilters.excludedParams) {
      if (bundle.containsKey(key)) {
        return;
      }
    }
    if ("_cmp".equals(event)) {
      if (EventFilters.excludedOrigins.contains("fcm")) {
        return;
      }
      for (String key : EventFilters.excludedParams) {
        if (bundle.containsKey(key)) {
          return;
        }
      }
      // For the _cmp event, the caller's own bundle is changed before queuing, so the caller sees
      // the added _cis key afterwards.
      bundle.putString("_cis", "fcm_integration");
    }
    MeasurementService service = this.delegate.service;
    // getClass() throws NullPointerException when the delegate has no service, so a missing
    // service fails here rather than inside the queued task.
    service.getClass();
    service.enqueue(new LogEventTask(service, "fcm", event, bundle));
  }

  /**
   * Only the origin filter applies here; event names and parameters are not checked before the
   * clear task is queued.
   */
  @Override
  public final void clearEvents(@RecentlyNonNull String event) {
    if (EventFilters.excludedOrigins.contains("fcm")) {
      return;
    }
    MeasurementService service = this.delegate.service;
    service.getClass();
    service.enqueue(new ClearEventsTask(service, event));
  }

}
