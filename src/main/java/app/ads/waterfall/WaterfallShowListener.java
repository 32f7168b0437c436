/*
 * Handles show errors for one waterfall show, using the activity, show parameter and manager
 * captured at construction. onError looks up the zone by its local id in the ZoneStore singleton.
 * It stamps the tracker of the network named in the error with the message, code and current time.
 * It then calls manager.onShowError, even when the zone or tracker is missing.
 */
package app.ads.waterfall;

import android.app.Activity;

import ir.tapsell.plus.model.ZoneModelTracker;
import ir.tapsell.plus.model.show.ShowParameter;

import logging.Logger;
import listeners.AdNetworkError;
import listeners.CallbackHolder;

public final class WaterfallShowListener implements CallbackHolder {

    public final Activity activity;
    public final ShowParameter parameter;
    public final WaterfallManager manager;

    public final void onError(final AdNetworkError error) {
        Logger.log("WaterfallManager", "onError");
        String zoneLocalId = parameter.getZoneLocalId();
        ZoneStore store = ZoneStore.getInstance();
        if (store.hasZone(zoneLocalId)) {
            ZoneStore.getTrackerRegistry();
            WaterfallZone zone = store.getZone(zoneLocalId);
            if (zone != null) {
                // Record the show failure on the tracker of the network that reported it.
                ZoneModelTracker tracker = ZoneTrackerRegistry.findTracker(zone, error.getAdNetwork());
                if (tracker != null) {
                    tracker.setHasErrorInShow(true);
                    tracker.setShowErrorMessage(error.getMessage());
                    tracker.setShowErrorCode(error.getCode());
                    tracker.setShowErrorTimestamp(System.currentTimeMillis());
                }
            }
        }
        // This runs whether or not a tracker was found, so a missing zone never keeps the manager
        // from hearing of the failure.
        manager.onShowError(activity, parameter);
    }

    public WaterfallShowListener(Activity activity, ShowParameter parameter, WaterfallManager manager) {
        this.manager = manager;
        this.parameter = parameter;
        this.activity = activity;
    }
}
