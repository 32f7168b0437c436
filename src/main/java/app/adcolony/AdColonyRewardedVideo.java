/*
 * Requests and shows AdColony rewarded-video ads, which are fetched through the SDK's interstitial
 * request call. requestAd records the request in the base adapter and configures the SDK on the
 * calling thread with the activity, stored options, the AppConfigHolder app id and the zone id. It
 * then hands the requestInterstitial call to ThreadUtil.execute. Because configuration is done
 * before that hand-off, the queued request is only submitted after it. showAd matches the
 * interstitial adapter: a response that is not an AdColonyAdResponse gets a type-mismatch error,
 * any other gets the null-ad error, and both go through notifyShowError.
 */
package app.adcolony;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAppOptions;

import adapters.AdNetworkAdapter;
import ads.network.AdNetworkError2;
import ads.network.AdRequestCallback2;
import config.AppConfigHolder;
import ir.tapsell.plus.ThreadUtil;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;
import logging.Logger2;

public final class AdColonyRewardedVideo extends AdNetworkAdapter {
    /**
     * Options passed unchanged to the configure call in requestAd.
     */
    public final AdColonyAppOptions options;

    public AdColonyRewardedVideo(AdColonyAppOptions adColonyAppOptions) {
        super(1);
        this.options = adColonyAppOptions;
    }

    /**
     * Static bridge called from the requestAd lambda. The adapter argument is dereferenced only so
     * that a null one throws NullPointerException; the request itself needs just the params.
     */
    public static void requestInterstitialFor(AdColonyRewardedVideo adColonyRewardedVideo, GeneralAdRequestParams generalAdRequestParams) {
        adColonyRewardedVideo.getClass();
        requestInterstitialAd(generalAdRequestParams);
    }

    private static void requestInterstitialAd(GeneralAdRequestParams generalAdRequestParams) {
        // Each request gets a new AdColonyRewardedListener for the zone id taken from the params.
        AdColony.requestInterstitial(generalAdRequestParams.getAdNetworkZoneId(), new AdColonyRewardedListener());
    }

    @Override
    public final void requestAd(GeneralAdRequestParams generalAdRequestParams, AdRequestCallback2 adRequestCallback2) {
        super.requestAd(generalAdRequestParams, adRequestCallback2);
        Logger2.debug("AdColonyRewardedVideo", "requestRewardedVideoAd() Called.");
        AdColony.configure(generalAdRequestParams.getActivity(), this.options, AppConfigHolder.getInstance().config.adColonyId, new String[]{generalAdRequestParams.getAdNetworkZoneId()});
        // Configure has already returned on this thread, so the queued request always comes after
        // it; ThreadUtil decides when and where the request runs.
        ThreadUtil.execute(() -> requestInterstitialFor(this, generalAdRequestParams));
    }

    @Override
    public final void showAd(AdNetworkShowParams adNetworkShowParams) {
        AdNetworkError2 adNetworkError2;
        super.showAd(adNetworkShowParams);
        Logger2.debug("AdColonyRewardedVideo", "showRewardedVideoAd() Called.");
        // A null response, or one of another type, fails this test and is reported as a type
        // mismatch.
        if (!(adNetworkShowParams.getAdResponse() instanceof AdColonyAdResponse)) {
            Logger2.debug("AdColonyRewardedVideo", "The Ad Response Is Not Instance of " + AdNetworkEnum.AD_COLONY.name());
            String adNetworkZoneId = adNetworkShowParams.getAdNetworkZoneId();
            AdNetworkEnum adNetworkEnum = AdNetworkEnum.AD_COLONY;
            adNetworkError2 = new AdNetworkError2(adNetworkEnum, adNetworkZoneId, "The Ad Response Is Not Instance of " + adNetworkEnum.name());
        } else {
            ((AdColonyAdResponse) adNetworkShowParams.getAdResponse()).getClass();
            Logger2.debug("AdColonyRewardedVideo", "The Ad Is Null to Show!");
            adNetworkError2 = new AdNetworkError2(AdNetworkEnum.AD_COLONY, adNetworkShowParams.getAdNetworkZoneId(), "The Ad Is Null to Show!");
        }
        // Both branches end here with the error they built.
        notifyShowError(adNetworkError2);
    }
}
