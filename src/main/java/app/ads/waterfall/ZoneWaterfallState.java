/*
 * Holds the waterfall state for one zone local id: its server zone id, waterfall model, request
 * state, and one tracker per waterfall zone id in waterfall order.
 */
package app.ads.waterfall;

import ir.tapsell.plus.model.RequestStateEnum;
import ir.tapsell.plus.model.WaterfallModel;
import ir.tapsell.plus.model.ZoneModelTracker;

import java.util.LinkedHashMap;

public final class ZoneWaterfallState {
    public String zoneId;
    public final LinkedHashMap<String, ZoneModelTracker> zoneTrackers;

    public RequestStateEnum requestState;
    public WaterfallModel waterfall;

    public ZoneWaterfallState(String zoneId, WaterfallModel waterfall) {
        this.zoneId = zoneId;
        this.waterfall = waterfall;
        // New states begin at SEND_REQUEST; runWaterfall2 moves them to IN_REQUEST.
        requestState = RequestStateEnum.SEND_REQUEST;
        zoneTrackers = new LinkedHashMap<>();
    }
}
