/*
 * Handles an error from one ad network request in a zone's waterfall. onError saves the failed
 * network's message in the manager's per-zone error map. It then marks that network's tracker with
 * the error code, message and time, and calls requestAd2 again so the manager tries the next
 * untried network. The activity, parameters and manager are kept from construction for that
 * follow-up call.
 */
package app.ads.waterfall;

import android.app.Activity;

import ads.network.AdNetworkError2;
import ads.network.AdNetworkErrorListener;

import ir.tapsell.plus.model.ZoneModelTracker;
import ir.tapsell.plus.model.request.AdRequestParameters;

import java.util.HashMap;
import java.util.Map;

public final class AdRequestCallback2 extends AdNetworkErrorListener {
    public final WaterfallManager manager;
    public final AdRequestParameters parameters;
    public final Activity activity;

    @Override
    public final void onError(AdNetworkError2 adNetworkError2) {
        // Errors are grouped by server zone id, with at most one message per ad network enum, so a
        // second error from the same network replaces the first.
        Map map = (Map) manager.requestErrors.get(this.parameters.getZoneId());
        if (map != null) {
            map.put(adNetworkError2.getAdNetworkEnum(), adNetworkError2.getErrorMessage());
        } else {
            HashMap hashMap = new HashMap<>();
            hashMap.put(adNetworkError2.getAdNetworkEnum(), adNetworkError2.getErrorMessage());
            manager.requestErrors.put(this.parameters.getZoneId(), hashMap);
        }
        String zoneLocalId = parameters.getZoneLocalId();
        WaterfallTask waterfallTask = WaterfallTask.getInstance();
        if (waterfallTask.hasZone(zoneLocalId)) {
            ZoneWaterfallState zoneState = waterfallTask.getZoneState(zoneLocalId);
            if (zoneState != null) {
                ZoneModelTracker zoneModelTracker = TrackerFactory.getTracker(zoneState, adNetworkError2.getAdNetworkZoneId());
                if (zoneModelTracker != null) {
                    zoneModelTracker.setHasErrorInRequest(true);
                    zoneModelTracker.setRequestErrorMessage(adNetworkError2.getErrorMessage());
                    zoneModelTracker.setRequestErrorCode(adNetworkError2.getErrorCode());
                    zoneModelTracker.setRequestErrorTimestamp(System.currentTimeMillis());
                }
            }
        }
        // This call runs even when no tracker was found. requestAd2 had already marked this
        // network as tried before requesting it, so this call's scan moves on to the next entry in
        // waterfall order.
        manager.requestAd2(this.activity, this.parameters);
    }

    public AdRequestCallback2(Activity activity, AdRequestParameters parameters, WaterfallManager manager) {
        this.manager = manager;
        this.parameters = parameters;
        this.activity = activity;
    }
}
