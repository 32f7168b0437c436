/*
 * Adapts AppLovin rewarded video to the AdNetworkAdapter contract through AppLovin's incentivized
 * interstitial, passing code 1 to the base class. requestAd reports a load error when no SDK
 * exists for the activity. Otherwise it creates an incentivized interstitial for the zone and
 * hands its preload, with a new RewardedVideoLoadListener, to m_2.a. showAd uses the same ordered
 * checks as the interstitial adapter and ends each path with forwardError.
 */
package adnetwork.applovin;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinSdk;

import adapters.AdNetworkAdapter;
import ads.network.AdNetworkError2;
import ads.network.AdRequestCallback2;
import ir.tapsell.plus.m_2;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;
import logging.Logger2;

public final class AppLovinRewardedVideoAdNetwork extends AdNetworkAdapter {
    public AppLovinRewardedVideoAdNetwork() {
        // The base class receives 1 for this format, while the interstitial adapter passes 0.
        super(1);
    }

    @Override
    public void requestAd(
            GeneralAdRequestParams rewardedVideoAdRequestParams
            , AdRequestCallback2 adRequestCallback2) {
        // The base request handling runs before the SDK check, so it also runs for requests that
        // fail below.
        super.requestAd(rewardedVideoAdRequestParams, adRequestCallback2);
        Logger2.info("AppLovinRewardedVideo", "requestRewardedVideoAd");
        // The SDK is looked up by the request's activity, and a null result stops the request with
        // a load error carrying the zone id.
        AppLovinSdk sdk = AppLovinSdk.getInstance(rewardedVideoAdRequestParams.getActivity());
        if (sdk == null) {
            Logger2.error("AppLovinRewardedVideo", "sdk not initialized");
            notifyLoadError(
                    new AdNetworkError2(
                            AdNetworkEnum.APPLOVIN,
                            rewardedVideoAdRequestParams.getAdNetworkZoneId(),
                            "sdk not initialized"
                    ));
            return;
        }
        RewardedVideoLoadListener rewardedVideoLoadListener = new RewardedVideoLoadListener();
        // The incentivized interstitial is created outside the m_2.a task from the zone id and the
        // checked SDK, and only preload runs inside that task.
        AppLovinIncentivizedInterstitial incInterstitial = AppLovinIncentivizedInterstitial.create(
                rewardedVideoAdRequestParams.getAdNetworkZoneId(),
                sdk
        );
        m_2.a(() -> incInterstitial.preload(rewardedVideoLoadListener));
    }

    @Override
    public void showAd(AdNetworkShowParams adNetworkShowParams) {
        // The base show handling runs before any of the checks below.
        super.showAd(adNetworkShowParams);
        Logger2.info("AppLovinRewardedVideo", "showRewardedVideoAd() Called.");
        // The chain below assigns this exactly once, in priority order: missing SDK first, then
        // wrong response type, then the final branch.
        AdNetworkError2 adNetworkError2;
        AppLovinSdk sdk = AppLovinSdk.getInstance(adNetworkShowParams.getActivity());
        if (sdk == null) {
            Logger2.error("AppLovinRewardedVideo", "sdk not initialized");
            adNetworkError2 = new AdNetworkError2(
                    AdNetworkEnum.APPLOVIN
                    , adNetworkShowParams.getAdNetworkZoneId()
                    , "sdk not initialized");
        } else if (!(adNetworkShowParams.getAdResponse() instanceof AppLovinAdResponse)) {
            // A null response also fails instanceof and lands in this branch.
            Logger2.info("AppLovinRewardedVideo", "The Ad Response Is Not Instance of " + AdNetworkEnum.APPLOVIN.name());
            adNetworkError2 = new AdNetworkError2(
                    AdNetworkEnum.APPLOVIN
                    , adNetworkShowParams.getAdNetworkZoneId()
                    , "The Ad Response Is Not Instance of " + AdNetworkEnum.APPLOVIN.name());
        } else {
            // The response carries no ad, so there is nothing to show.
            AppLovinAdResponse appLovinAdResponse = (AppLovinAdResponse) adNetworkShowParams.getAdResponse();
            Logger2.info("AppLovinRewardedVideo", "The Ad Is Null to Show!");
            adNetworkError2 = new AdNetworkError2(
                    AdNetworkEnum.APPLOVIN
                    , adNetworkShowParams.getAdNetworkZoneId()
                    , "The Ad Is Null to Show!");
        }
        // Exactly one error reaches forwardError per call, whichever branch set it.
        forwardError(adNetworkError2);
    }

    public static final class RewardedVideoLoadListener implements AppLovinAdLoadListener {
        @Override
        public void adReceived(AppLovinAd appLovinAd) {
        }

        @Override
        public void failedToReceiveAd(int errorCode) {
        }
    }
}
