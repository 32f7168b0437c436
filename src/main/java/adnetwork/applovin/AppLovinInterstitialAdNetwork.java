/*
 * Adapts AppLovin interstitials to the AdNetworkAdapter contract, passing code 0 to the base
 * class. requestAd reports a load error when no SDK exists for the activity. Otherwise it hands
 * loadNextAdForZoneId for the zone to m_2.a with a new InterstitialLoadListener. showAd picks one
 * error from an ordered chain of checks and ends each path with forwardError.
 */
package adnetwork.applovin;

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

public final class AppLovinInterstitialAdNetwork extends AdNetworkAdapter {
    public AppLovinInterstitialAdNetwork() {
        // The base class receives 0 here, while the rewarded video adapter passes 1.
        super(0);
    }

    @Override
    public void requestAd(
            GeneralAdRequestParams interstitialAdRequestParams
            , AdRequestCallback2 adRequestCallback2) {
        // The base request handling runs before the SDK check, so it also runs for requests that
        // fail below.
        super.requestAd(interstitialAdRequestParams, adRequestCallback2);
        Logger2.info("AppLovinInterstitial", "requestInterstitialAd() Called.");
        AppLovinSdk sdk = AppLovinSdk.getInstance(interstitialAdRequestParams.getActivity());
        if (sdk == null) {
            Logger2.error("AppLovinInterstitial", "sdk not initialized");
            notifyLoadError(
                    new AdNetworkError2(AdNetworkEnum.APPLOVIN
                            , interstitialAdRequestParams.getAdNetworkZoneId()
                            , "sdk not initialized"));
            return;
        }

        // Each request gets its own listener, which is passed with the zone id to the AppLovin ad
        // service inside the m_2.a task.
        InterstitialLoadListener interstitialLoadListener = new InterstitialLoadListener();

        m_2.a(() -> sdk.getAdService().loadNextAdForZoneId(
                interstitialAdRequestParams.getAdNetworkZoneId()
                , interstitialLoadListener
        ));
    }

    @Override
    public void showAd(AdNetworkShowParams adNetworkShowParams) {
        // The base show handling runs before any of the checks below.
        super.showAd(adNetworkShowParams);
        Logger2.info("AppLovinInterstitial", "showInterstitialAd() Called.");
        // The if-else chain below assigns this exactly once and the value is always forwarded. The
        // checks are therefore ordered: a missing SDK takes priority over a wrong response type.
        AdNetworkError2 adNetworkError2;
        AppLovinSdk sdk = AppLovinSdk.getInstance(adNetworkShowParams.getActivity());
        if (sdk == null) {
            Logger2.error("AppLovinInterstitial", "sdk not initialized");
            adNetworkError2 = new AdNetworkError2(
                    AdNetworkEnum.APPLOVIN
                    , adNetworkShowParams.getAdNetworkZoneId()
                    , "sdk not initialized");
        } else if (!(adNetworkShowParams.getAdResponse() instanceof AppLovinAdResponse)) {
            // A response from another network, or a null response, fails instanceof and produces
            // the "not an AppLovin response" error.
            Logger2.info("AppLovinInterstitial", "The Ad Response Is Not Instance of " + AdNetworkEnum.APPLOVIN.name());
            adNetworkError2 = new AdNetworkError2(
                    AdNetworkEnum.APPLOVIN
                    , adNetworkShowParams.getAdNetworkZoneId()
                    , "The Ad Response Is Not Instance of " + AdNetworkEnum.APPLOVIN.name());
        } else {
            // The response carries no ad, so there is nothing to show.
            AppLovinAdResponse appLovinAdResponse = (AppLovinAdResponse) adNetworkShowParams.getAdResponse();
            Logger2.info("AppLovinInterstitial", "The Ad Is Null to Show!");
            adNetworkError2 = new AdNetworkError2(
                    AdNetworkEnum.APPLOVIN
                    , adNetworkShowParams.getAdNetworkZoneId()
                    , "The Ad Is Null to Show!");
        }
        // Exactly one error reaches forwardError per call, whichever branch set it.
        forwardError(adNetworkError2);
    }

    public static final class InterstitialLoadListener implements AppLovinAdLoadListener {
        @Override
        public void adReceived(AppLovinAd appLovinAd) {
        }

        @Override
        public void failedToReceiveAd(int errorCode) {
        }
    }
}
