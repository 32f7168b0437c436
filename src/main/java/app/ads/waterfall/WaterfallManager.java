/*
 * Runs the ad waterfall for a zone. runWaterfall2 parses the waterfall JSON that l_2 returns for
 * the zone id, or fetches one from the server when there is none. It then builds a
 * ZoneWaterfallState holding one tracker per network in waterfall order and calls requestAd2.
 * requestAd2 requests the first untried network; each network error comes back through
 * AdRequestCallback2, which calls requestAd2 again until nothing is left, and the request then
 * fails with a request report. showAd walks the same trackers looking for a filled, unshown
 * network, while requestErrors gathers network error messages until a waterfall fails.
 */
package app.ads.waterfall;

import android.app.Activity;

import androidx.annotation.NonNull;

import callback.NoOpResponseCallback;
import callback.ResponseCallback;

import ir.tapsell.plus.TapsellPlusBannerType;
import ir.tapsell.plus.l_2;
import ir.tapsell.plus.m_2;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.AdTypeEnum;
import ir.tapsell.plus.model.DefaultErrorModel;
import ir.tapsell.plus.model.RequestStateEnum;
import ir.tapsell.plus.model.SdkConfigurationModel;
import ir.tapsell.plus.model.WaterfallItemStatus;
import ir.tapsell.plus.model.WaterfallModel;
import ir.tapsell.plus.model.WaterfallReportModel;
import ir.tapsell.plus.model.WaterfallRequestModel;
import ir.tapsell.plus.model.WaterfallViewInfo;
import ir.tapsell.plus.model.ZoneModel;
import ir.tapsell.plus.model.ZoneModelTracker;
import ir.tapsell.plus.model.request.AdRequestParameters;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.request.StandardBannerAdRequestParameters;
import ir.tapsell.plus.model.show.ShowParameter;
import ir.tapsell.plus.n_2;
import ir.tapsell.plus.network.ResponseWithErrorHandling;

import ads.network.AdNetwork;
import ads.network.AdNetworkManager;
import ads.network.AdRequestListener;

import ads.network.AdRequestHolder;

import status.WaterfallStatusHelper;

import logging.Logger2;

import runnable.ResultRunnable;
import runnable.TaskRunnable;

import util.StackTraceConfig;

import net.evbevex.WebServices;

import config.AppConfigHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import app.json.JsonSerializer;

public final class WaterfallManager {
    /**
     * Maps a server zone id to a map from ad network enum to that network's error message.
     * AdRequestCallback2 fills it; requestAd2 reads it into the failure message and removes the
     * entry once the waterfall has no networks left.
     */
    public final HashMap requestErrors = new HashMap<>();

    /**
     * Does nothing when the zone local id has no state; otherwise only the state's requestState
     * changes.
     */
    public static void setRequestState(String zoneLocalId, RequestStateEnum requestStateEnum) {
        WaterfallTask waterfallTask = WaterfallTask.getInstance();
        if (waterfallTask.hasZone(zoneLocalId)) {
            ZoneWaterfallState zoneState = waterfallTask.getZoneState(zoneLocalId);
            if (zoneState != null) {
                zoneState.requestState = requestStateEnum;
            }
        }
    }

    /**
     * Marks the show finished. The impression report is sent only when sendReport is true.
     */
    public static void finishShow(WaterfallManager waterfallManager, ShowParameter showParameter, boolean sendReport) {
        setRequestState(showParameter.getZoneLocalId(), RequestStateEnum.FINISHED);
        if (sendReport) {
            sendShowReport(showParameter.getZoneLocalId());
        }
        m_2.a(new androidx.activity.f_2(showParameter, 17));
    }

    /**
     * Flags the tracker for zoneId inside the zone's state as the winner and stamps the current
     * time. An unknown zone or zone id leaves everything unchanged.
     */
    public static void setWinForTracker(WaterfallManager waterfallManager, String zoneLocalId, String zoneId) {
        WaterfallTask waterfallTask = WaterfallTask.getInstance();
        if (waterfallTask.hasZone(zoneLocalId)) {
            ZoneWaterfallState zoneState = waterfallTask.getZoneState(zoneLocalId);
            if (zoneState != null) {
                ZoneModelTracker zoneModelTracker = TrackerFactory.getTracker(zoneState, zoneId);
                if (zoneModelTracker != null) {
                    zoneModelTracker.setHasWin(true);
                    zoneModelTracker.setWinTimestamp(System.currentTimeMillis());
                }
            }
        }
    }

    /**
     * Returns the request id of the zone's waterfall model, or null when the zone is unknown, has
     * no state or has no waterfall. Both report senders turn null into an empty path segment.
     */
    public static String getWaterFallRequestID(String zoneLocalId) {
        WaterfallTask waterfallTask = WaterfallTask.getInstance();
        String waterFallRequestID = null;
        if (waterfallTask.hasZone(zoneLocalId)) {
            ZoneWaterfallState zoneState = waterfallTask.getZoneState(zoneLocalId);
            WaterfallModel waterfallModel;
            if (zoneState != null) {
                waterfallModel = zoneState.waterfall;
            } else {
                waterfallModel = null;
            }
            if (waterfallModel != null) {
                waterFallRequestID = waterfallModel.getRequestId();
            }
        }
        return waterFallRequestID;
    }

    /**
     * Marks the zone FINISHED first, then passes the parameters and message on in a
     * ResultRunnable.
     */
    public static void notifyRequestFailed(@NonNull AdRequestParameters adRequestParameters, String errorMessage) {
        setRequestState(adRequestParameters.getZoneLocalId(), RequestStateEnum.FINISHED);
        m_2.a(new ResultRunnable(adRequestParameters, errorMessage, 12));
    }

    /**
     * Builds one WaterfallViewInfo for each non-null tracker, in tracker insertion order. Each
     * entry takes its status and display name from WaterfallStatusHelper and carries the tracker's
     * request error message and code. The list is posted as JSON to the request event path for the
     * waterfall's request id. With no trackers, an empty list is still posted.
     */
    public static void sendRequestReport(String zoneLocalId) {
        LinkedHashMap<String, ZoneModelTracker> trackers = WaterfallTask.getInstance().getTrackers(zoneLocalId);
        String waterFallRequestID = getWaterFallRequestID(zoneLocalId);
        Logger2.debug("RequestReportManager", "sendReport() Called.");
        ArrayList<WaterfallViewInfo> arrayList = new ArrayList<>();
        if (trackers != null) {
            for (Map.Entry<String, ZoneModelTracker> entry : trackers.entrySet()) {
                ZoneModelTracker zoneModelTracker = entry.getValue();
                if (zoneModelTracker != null) {
                    WaterfallItemStatus status = WaterfallStatusHelper.getStatus(zoneModelTracker);
                    arrayList.add(WaterfallViewInfo.WaterfallViewInfoBuilder.aWaterfallViewInfo(WaterfallStatusHelper.getDisplayName(zoneModelTracker, status),
                            zoneModelTracker.getAdNetworkEnum(), status).withMessage(zoneModelTracker.getRequestErrorMessage())
                            .withErrorCode(zoneModelTracker.getRequestErrorCode()).build());
                }
            }
        }
        WaterfallReportModel waterfallReportModel = new WaterfallReportModel(arrayList);
        // For example, request id r42 gives the path event/request/r42, while a missing id gives
        // event/request/ with nothing after it.
        String requestId = waterFallRequestID == null ? "" : waterFallRequestID;
        MediaType mediaType = WebServices.JSON;
        Logger2.info("WebServices", "sendRequestEvents() Called.");
        Request request = new Request.Builder()
                .url(android.support.v4.media.b_2.h("https://ad-server.example/")
                .append("event/request/{requestId}".replace("{requestId}", requestId)).toString())
                .post(RequestBody.create(WebServices.JSON, new JsonSerializer().toJson(waterfallReportModel))).build();
        // enqueue sends the request asynchronously; the response goes to the shared default
        // callback, and nothing here waits for it.
        WebServices.client.newCall(request).enqueue(WebServices.defaultCallback);
    }

    /**
     * Works like sendRequestReport, but uses each tracker's show error message and code and posts
     * to the impression event path.
     */
    public static void sendShowReport(String zoneLocalId) {
        LinkedHashMap<String, ZoneModelTracker> trackers = WaterfallTask.getInstance().getTrackers(zoneLocalId);
        String waterFallRequestID = getWaterFallRequestID(zoneLocalId);
        Logger2.debug("ShowReportManager", "sendReport() Called.");
        ArrayList<WaterfallViewInfo> arrayList = new ArrayList<>();
        if (trackers != null) {
            for (Map.Entry<String, ZoneModelTracker> entry : trackers.entrySet()) {
                ZoneModelTracker zoneModelTracker = entry.getValue();
                if (zoneModelTracker != null) {
                    WaterfallItemStatus status = WaterfallStatusHelper.getStatus(zoneModelTracker);
                    arrayList.add(WaterfallViewInfo.WaterfallViewInfoBuilder.aWaterfallViewInfo(WaterfallStatusHelper.getDisplayName(zoneModelTracker, status),
                            zoneModelTracker.getAdNetworkEnum(), status).withMessage(zoneModelTracker.getShowErrorMessage())
                            .withErrorCode(zoneModelTracker.getShowErrorCode()).build());
                }
            }
        }
        WaterfallReportModel waterfallReportModel = new WaterfallReportModel(arrayList);
        String requestId = waterFallRequestID == null ? "" : waterFallRequestID;
        MediaType mediaType = WebServices.JSON;
        Logger2.info("WebServices", "send report");
        Request request = new Request.Builder()
                .url(android.support.v4.media.b_2.h("https://ad-server.example/")
                .append("event/impression/{requestId}".replace("{requestId}", requestId)).toString())
                .post(RequestBody.create(WebServices.JSON, new JsonSerializer().toJson(waterfallReportModel))).build();
        WebServices.client.newCall(request).enqueue(WebServices.defaultCallback);
    }

    /**
     * Picks the next network to request for the zone, or fails the whole request when none is
     * left. runWaterfall2 calls it for the first network, and AdRequestCallback2.onError calls it
     * after each network error.
     */
    public final void requestAd2(Activity activity, @NonNull AdRequestParameters adRequestParameters) {
        Logger2.debug("WaterfallManager", "chooseAdNetworkToRequest() Called.");
        WaterfallTask waterfallTask = WaterfallTask.getInstance();
        String zoneLocalId = adRequestParameters.getZoneLocalId();
        String untriedZoneId = null;
        ZoneModel zoneModel = null;
        if (waterfallTask.hasZone(zoneLocalId)) {
            ZoneWaterfallState zoneState = waterfallTask.getZoneState(zoneLocalId);
            if (zoneState != null) {
                LinkedHashMap trackerMap = TrackerFactory.getTrackerMap(zoneState);
                if (trackerMap != null) {
                    // first ad network of the waterfall that has not been requested yet
                    Iterator it = trackerMap.entrySet().iterator();
                    // Tracker order is waterfall order, because runWaterfall2 inserts the trackers
                    // into a LinkedHashMap in that order. For example, with trackers A (tried), B
                    // and C, the loop stops at B.
                    while (it.hasNext()) {
                        Map.Entry entry = (Map.Entry) it.next();
                        if (!((ZoneModelTracker) entry.getValue()).hasTriedToRequest()) {
                            untriedZoneId = (String) entry.getKey();
                            break;
                        }
                    }
                }
            }
            // When every tracker has been tried, untriedZoneId is still null here and is passed as
            // is; a null result from getZoneModel leads to the failure branch below.
            zoneModel = waterfallTask.getZoneModel(zoneLocalId, untriedZoneId);
        }
        if (zoneModel != null) {
            String zoneLocalId1 = adRequestParameters.getZoneLocalId();
            String zoneId = zoneModel.getZoneId();
            WaterfallTask waterfallTask2 = WaterfallTask.getInstance();
            if (waterfallTask2.hasZone(zoneLocalId1)) {
                ZoneWaterfallState zoneState2 = waterfallTask2.getZoneState(zoneLocalId1);
                if (zoneState2 != null) {
                    ZoneModelTracker zoneModelTracker = TrackerFactory.getTracker(zoneState2, zoneId);
                    if (zoneModelTracker != null) {
                        // The network is marked as tried before the request goes out, so when
                        // onError calls requestAd2 again the scan moves past this network.
                        zoneModelTracker.setHasTriedToRequest(true);
                        zoneModelTracker.setRequestTimestamp(System.currentTimeMillis());
                    }
                }
            }
            AdNetworkManager adNetworkManager = ir.tapsell.plus.d_2.b();
            activity.getApplication();
            AdRequestCallback2 requestCallback = new AdRequestCallback2(activity, adRequestParameters, this);
            Logger2.debug("AdNetworkManager", "request ad");
            AdNetwork adNetwork = adNetworkManager.getAdNetwork(zoneModel.getName());
            if (adNetwork == null) {
                // With no AdNetwork for the zone model's name, no network is asked; the callback
                // and zone model go to a TaskRunnable instead.
                m_2.a(new TaskRunnable(11, requestCallback, zoneModel));
            } else {
                Logger2.debug("AdNetworkImp", "requestAd() Called.");
                if (adNetwork.isInitialized()) {
                    // A request holder is created per zone local id only when missing, then looked
                    // up again below. If that lookup still gives null, the network and params go
                    // to a TaskRunnable instead of a request.
                    if (adNetwork.getRequestHolder(adRequestParameters.getZoneLocalId()) == null) {
                        adNetwork.createRequestHolder(adRequestParameters.getAdType(), adRequestParameters.getZoneLocalId());
                    }
                    // The params carry requestCallback, so errors from this network reach
                    // AdRequestCallback2.onError. They also carry the zone model's server zone id
                    // and extra params.
                    GeneralAdRequestParams params = adRequestParameters.createGeneralAdRequestParams(activity, zoneModel.getZoneId(),
                            adRequestParameters.getAdType(), requestCallback, zoneModel.getExtraParams());
                    String zoneLocalId2 = adRequestParameters.getZoneLocalId();
                    Logger2.debug("AdNetworkImp",
                            android.support.v4.media.b_2.h("requestAdFromAdNetwork() Called! ").append(adNetwork.adNetworkName).toString());
                    AdRequestHolder requestHolder = adNetwork.getRequestHolder(zoneLocalId2);
                    if (requestHolder != null) {
                        requestHolder.requestAd(params, new AdRequestListener(adNetwork, zoneLocalId2, params));
                    } else {
                        m_2.a(new TaskRunnable(10, adNetwork, params));
                    }
                } else {
                    // An uninitialized network is not asked directly; it is handed over together
                    // with the callback and the zone model.
                    m_2.a(new androidx.fragment.app.a_2(adNetwork, 4, requestCallback, zoneModel));
                }
            }
        } else {
            // In the failure branch, the request report with every tracker's outcome is sent
            // before the caller is notified.
            sendRequestReport(adRequestParameters.getZoneLocalId());
            String errorMessage;
            // The collected per-network errors are added to the message as JSON only when debug
            // logging is on. A null or empty JSON result, or an exception during serialization,
            // falls back to the plain message.
            if (Logger2.debugEnabled) {
                try {
                    Map errors = (Map) this.requestErrors.get(adRequestParameters.getZoneId());
                    String errorsJson = new JsonSerializer().toJson(errors);
                    if (errorsJson != null && !errorsJson.isEmpty()) {
                        errorMessage = "All Ad Networks Returned Error! - " + errorsJson;
                    } else {
                        errorMessage = "All Ad Networks Returned Error!";
                    }
                } catch (Exception unused) {
                    errorMessage = "All Ad Networks Returned Error!";
                }
            } else {
                errorMessage = "All Ad Networks Returned Error!";
            }
            notifyRequestFailed(adRequestParameters, errorMessage);
            // The errors are cleared after notifying, so the next waterfall for this server zone
            // id starts with no old errors.
            this.requestErrors.remove(adRequestParameters.getZoneId());
        }
    }

    /**
     * Shows the zone's first network that has filled and has not yet been tried for showing. When
     * no network qualifies, it ends the zone with a show report.
     */
    public final void showAd(Activity activity, @NonNull ShowParameter showParameter) {
        Logger2.debug("WaterfallManager", "runWaterfallForShowAd() Called.");
        WaterfallTask waterfallTask = WaterfallTask.getInstance();
        String zoneLocalId = showParameter.getZoneLocalId();
        String str = null;
        ZoneModel zoneModel;
        if (waterfallTask.hasZone(zoneLocalId)) {
            ZoneWaterfallState zoneState = waterfallTask.getZoneState(zoneLocalId);
            String filledZoneId = null;
            if (zoneState != null) {
                LinkedHashMap trackerMap = TrackerFactory.getTrackerMap(zoneState);
                if (trackerMap != null) {
                    // first ad network that has filled and has not been shown yet
                    Iterator it = trackerMap.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry entry = (Map.Entry) it.next();
                        if (((ZoneModelTracker) entry.getValue()).hasFilled()
                                && !((ZoneModelTracker) entry.getValue()).hasTriedToShow()) {
                            filledZoneId = (String) entry.getKey();
                            break;
                        }
                    }
                }
            }
            // When no tracker qualifies, filledZoneId is still null here and goes to getZoneModel
            // as is; a null result leads to the failure branch.
            zoneModel = waterfallTask.getZoneModel(zoneLocalId, filledZoneId);
        } else {
            zoneModel = null;
        }
        WaterfallTask waterfallTask2 = WaterfallTask.getInstance();
        String zoneLocalId1 = showParameter.getZoneLocalId();
        // The show parameter takes the server zone id stored in the zone state, or null when the
        // zone local id is unknown.
        showParameter.setZoneId(waterfallTask2.hasZone(zoneLocalId1) ? waterfallTask2.getZoneState(zoneLocalId1).zoneId : str);
        if (zoneModel != null) {
            String zoneLocalId2 = showParameter.getZoneLocalId();
            String zoneId = zoneModel.getZoneId();
            WaterfallTask waterfallTask3 = WaterfallTask.getInstance();
            if (waterfallTask3.hasZone(zoneLocalId2)) {
                ZoneWaterfallState zoneState2 = waterfallTask3.getZoneState(zoneLocalId2);
                if (zoneState2 != null) {
                    ZoneModelTracker zoneModelTracker = TrackerFactory.getTracker(zoneState2, zoneId);
                    if (zoneModelTracker != null) {
                        // The network is marked before showing, so a later showAd call for the
                        // same zone passes over it.
                        zoneModelTracker.setHasTriedToShow(true);
                        zoneModelTracker.setShowTimestamp(System.currentTimeMillis());
                    }
                }
            }
            // The zone model is set before the network lookup, because the name and zone id below
            // are read back from the show parameter.
            showParameter.setZoneModel(zoneModel);
            AdNetworkManager adNetworkManager = ir.tapsell.plus.d_2.b();
            activity.getApplication();
            AdNetworkEnum name = showParameter.getZoneModel().getName();
            String zoneId2 = showParameter.getZoneModel().getZoneId();
            AdTypeEnum adType = showParameter.getAdType();
            WaterfallShowListener showListener = new WaterfallShowListener(activity, showParameter, this);
            Logger2.debug("AdNetworkManager", "show ad");
            AdNetwork adNetwork = adNetworkManager.getAdNetwork(name);
            if (adNetwork == null) {
                // Without an AdNetwork for the name, there is no show call; the manager, name,
                // zone id and listener are handed on instead.
                m_2.a(new ir.tapsell.plus.b_2(adNetworkManager, name, zoneId2, showListener));
            } else {
                adNetwork.show(activity, showParameter, zoneId2, adType, showListener);
            }
        } else {
            // With no network to show, the zone is marked FINISHED and a show report is sent
            // before the failure runnable with its fixed message.
            setRequestState(showParameter.getZoneLocalId(), RequestStateEnum.FINISHED);
            sendShowReport(showParameter.getZoneLocalId());
            m_2.a(new TaskRunnable(13, showParameter, "All Ad Networks Returned Error!"));
        }
    }

    /**
     * Posts a WaterfallRequestModel to the waterfall path for the app id and server zone id, and
     * reports the outcome to responseCallback. On success, the response JSON is first passed to
     * l_2 with the zone id and then onFetchSuccess runs. Server errors and transport failures both
     * end in onFetchFailed.
     */
    public final void fetchWaterfallFromServer2(@NonNull AdRequestParameters adRequestParameters, ResponseCallback responseCallback) {
        Logger2.debug("WaterfallManager", "getWaterfallFromServer() Called.");
        StackTraceConfig stackTraceConfig = StackTraceConfig.getInstance();
        SdkConfigurationModel sdkConfigurationModel = n_2.a();
        String preTraceId = "";
        // The previous trace id is sent only when n_2.a() gives a configuration with stack traces
        // enabled; otherwise the empty string is sent.
        if (sdkConfigurationModel != null && n_2.a().isStackTraceEnabled()) {
            String traceId = stackTraceConfig.preTraceId;
            if (traceId != null) {
                preTraceId = traceId;
            }
        }
        String packageName = AppConfigHolder.getInstance().packageName;
        int versionCode = AppConfigHolder.getInstance().versionCode;
        AppConfigHolder appConfigHolder = AppConfigHolder.getInstance();
        boolean noAdvertisingId = Logger2.isEmpty(appConfigHolder.advertisingId);
        String size = null;
        // An empty advertising id is filled from l_2's advertising-client-id entry, whose default
        // here is null, so the id sent can still be null.
        if (noAdvertisingId) {
            appConfigHolder.advertisingId = l_2.a().b().getString("advertising-client-id", null);
        }
        String advertisingId = appConfigHolder.advertisingId;
        String publisherId = (String) AppConfigHolder.getInstance().getPublisher().value;
        int publisherType = AppConfigHolder.getInstance().getPublisher().type;
        // Publisher type 2 maps to developer, 1 maps to app, and any other value maps to null.
        String publisherTypeName = publisherType == 2 ? "developer" : publisherType == 1 ? "app" : null;
        WaterfallRequestModel waterfallRequestModel = new WaterfallRequestModel(preTraceId, packageName, versionCode, advertisingId, publisherId, publisherTypeName);
        // Only standard banner requests carry a size, written as width*height; for example,
        // BANNER_728x90 gives 728*90. Other request types leave the size unset.
        if (adRequestParameters instanceof StandardBannerAdRequestParameters) {
            TapsellPlusBannerType bannerType = ((StandardBannerAdRequestParameters) adRequestParameters).getBannerType();
            switch (bannerType) {
                case BANNER_320x50:
                    size = "320*50";
                    break;
                case BANNER_468x60:
                    size = "468*60";
                    break;
                case BANNER_728x90:
                    size = "728*90";
                    break;
                case BANNER_250x250:
                    size = "250*250";
                    break;
                case BANNER_300x250:
                    size = "300*250";
                    break;
                case BANNER_320x100:
                    size = "320*100";
                    break;
                case BANNER_160x600:
                    size = "160*600";
                    break;
                default:
                    break;
            }
            waterfallRequestModel.setSize(size);
        }
        AppConfigHolder appIdHolder = AppConfigHolder.getInstance();
        // The app id, and the user id below, are read from l_2 only while still null in
        // AppConfigHolder, then reused on later calls.
        if (appIdHolder.appId == null) {
            appIdHolder.appId = l_2.a().c("PREF_APP_ID");
        }
        String appId = appIdHolder.appId;
        String zoneId = adRequestParameters.getZoneId();
        ResponseWithErrorHandling waterfallResponseHandler = new ResponseWithErrorHandling() {
            @Override
            public final void onResponseRequest(Call call, Object o) {
                WaterfallModel waterfallModel = (WaterfallModel) o;
                String responseZoneId = adRequestParameters.getZoneId();
                Logger2.debug("WaterfallManager", "onWaterfallResponse() Called.");
                // The write comes before onFetchSuccess. WaterfallCallback's onFetchSuccess calls
                // runWaterfall2, which parses what l_2.a().c returns for this same zone id.
                l_2.a().d(responseZoneId, new JsonSerializer().toJson(waterfallModel));
                responseCallback.onFetchSuccess();
            }

            @Override
            public final void onErrorRequest(Call call, Object o) {
                // A server error reports the error model's name, while a transport failure below
                // reports the exception message, which may be null.
                DefaultErrorModel errorModel = (DefaultErrorModel) o;
                String name = errorModel.getName();
                Logger2.error("WaterfallManager", "onWaterfallFailed: " + name);
                responseCallback.onFetchFailed(errorModel.getName());
            }

            @Override
            public final void onFailureRequest(Call call, Throwable e) {
                String message = e.getMessage();
                Logger2.error("WaterfallManager", "onWaterfallFailed: " + message);
                responseCallback.onFetchFailed(e.getMessage());
            }
        };
        MediaType mediaType = WebServices.JSON;
        Logger2.info("WebServices", "get water fall");
        Request.Builder builder = new Request.Builder()
                .url(android.support.v4.media.b_2.h("https://ad-server.example/")
                .append("waterfall/{appId}/{zoneId}".replace("{appId}", appId).replace("{zoneId}", zoneId)).toString());
        AppConfigHolder userIdHolder = AppConfigHolder.getInstance();
        if (userIdHolder.userId == null) {
            userIdHolder.userId = l_2.a().c("PREF_USER_ID");
        }
        // The user id and the SDK version name and code travel as headers, with the request model
        // as the JSON body.
        Request request = builder.header("user-id", userIdHolder.userId).header("sdk-version-name", "2.2.4")
                .header("sdk-version-code", String.valueOf(200200499))
                .post(RequestBody.create(WebServices.JSON, new JsonSerializer().toJson(waterfallRequestModel))).build();
        WebServices.client.newCall(request).enqueue(waterfallResponseHandler);
    }

    /**
     * Starts a waterfall for the request's zone, either from the parsed stored waterfall or after
     * a server fetch.
     */
    public final void runWaterfall2(Activity activity, @NonNull AdRequestParameters adRequestParameters) {
        Logger2.debug("WaterfallManager", "runWaterfall() Called.");
        String zoneId = adRequestParameters.getZoneId();
        Logger2.debug("WaterfallManager", "getWaterfallFromCache() Called.");
        List<ZoneModel> waterfall = null;
        WaterfallModel waterfallModel = null;
        // A missing or unparsable waterfall is swallowed here and treated as none, which sends the
        // request down the server fetch path below.
        try {
            String string = l_2.a().c(zoneId);
            waterfallModel = (WaterfallModel) new JsonSerializer().fromJson(WaterfallModel.class, string);
        } catch (Exception unused) {
        }
        if (waterfallModel != null) {
            Logger2.debug("WaterfallManager", "fetchWaterfallFromServer() Called.");
            // Even with a parsed waterfall, a new copy is fetched, but with a no-op callback; this
            // run carries on at once with the parsed model.
            fetchWaterfallFromServer2(adRequestParameters, new NoOpResponseCallback());
            WaterfallTask waterfallTask = WaterfallTask.getInstance();
            String zoneId1 = adRequestParameters.getZoneId();
            String zoneLocalId = adRequestParameters.getZoneLocalId();
            // The new state replaces any earlier one for this zone local id, so trackers and state
            // from a previous run are dropped.
            ZoneWaterfallState zoneState = new ZoneWaterfallState(zoneId1, waterfallModel);
            waterfallTask.zoneStates.put(zoneLocalId, zoneState);
            ZoneWaterfallState storedState = waterfallTask.getZoneState(zoneLocalId);
            WaterfallModel storedWaterfall;
            if (storedState != null) {
                storedWaterfall = storedState.waterfall;
            } else {
                storedWaterfall = null;
            }
            if (storedWaterfall != null) {
                waterfall = storedWaterfall.getWaterfall();
            }
            if (waterfall != null) {
                // Adds one tracker per waterfall entry, keyed by server zone id in waterfall
                // order. A duplicate zone id replaces the earlier tracker but keeps its original
                // position in the map.
                for (ZoneModel next : waterfall) {
                    String zoneId2 = next.getZoneId();
                    AdNetworkEnum name = next.getName();
                    if (waterfallTask.hasZone(zoneLocalId)) {
                        ZoneWaterfallState trackedState = waterfallTask.getZoneState(zoneLocalId);
                        if (trackedState != null) {
                            ZoneModelTracker zoneModelTracker = new ZoneModelTracker(name);
                            trackedState.zoneTrackers.put(zoneId2, zoneModelTracker);
                        }
                    }
                }
            }
            // IN_REQUEST is set only after the trackers exist, just before the first network is
            // requested.
            setRequestState(adRequestParameters.getZoneLocalId(), RequestStateEnum.IN_REQUEST);
            requestAd2(activity, adRequestParameters);
        } else {
            // With no waterfall yet, WaterfallCallback either calls runWaterfall2 again after a
            // successful fetch or fails the request.
            fetchWaterfallFromServer2(adRequestParameters, new WaterfallCallback(activity, adRequestParameters, this));
        }
    }
}
