/*
 * Requests and shows AdColony interstitial ads for one zone. requestAd first lets the base adapter
 * record the request and callback. It then configures the AdColony SDK with the caller's activity,
 * the stored app options, the app id from AppConfigHolder and the single zone id, and only then
 * asks for an interstitial with a new InterstitialListener. showAd reports through notifyShowError
 * in both of its branches: a response that is not an AdColonyAdResponse gets a type-mismatch
 * error, and an AdColonyAdResponse gets the null-ad error.
 */
package app.adcolony;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAppOptions;

import adapters.AdNetworkAdapter;
import ads.network.AdNetworkError2;
import ads.network.AdRequestCallback2;
import config.AppConfigHolder;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;
import logging.Logger2;

public final class AdColonyInterstitialAdapter extends AdNetworkAdapter {
    /**
     * App options handed in by AdColonyNetwork and passed unchanged to the configure call in
     * requestAd.
     */
    public final AdColonyAppOptions options;

    public AdColonyInterstitialAdapter(AdColonyAppOptions adColonyAppOptions) {
        super(0);
        this.options = adColonyAppOptions;
    }

    @Override
    public final void requestAd(GeneralAdRequestParams generalAdRequestParams, AdRequestCallback2 adRequestCallback2) {
        super.requestAd(generalAdRequestParams, adRequestCallback2);
        Logger2.debug("AdColonyInterstitial", "requestInterstitialAd() Called.");
        // The zone array holds only the zone being requested, so each request configures the SDK
        // for that one zone before asking it for an ad.
        AdColony.configure(generalAdRequestParams.getActivity(), this.options, AppConfigHolder.getInstance().config.adColonyId, new String[]{generalAdRequestParams.getAdNetworkZoneId()});
        AdColony.requestInterstitial(generalAdRequestParams.getAdNetworkZoneId(), new InterstitialListener());
    }

    @Override
    public final void showAd(AdNetworkShowParams adNetworkShowParams) {
        AdNetworkError2 adNetworkError2;
        super.showAd(adNetworkShowParams);
        Logger2.debug("AdColonyInterstitial", "showInterstitialAd() Called.");
        // A null response, or one from another network's show zone, fails this instanceof test and
        // is reported as a type mismatch.
        if (!(adNetworkShowParams.getAdResponse() instanceof AdColonyAdResponse)) {
            Logger2.debug("AdColonyInterstitial", "The Ad Response Is Not Instance of " + AdNetworkEnum.AD_COLONY.name());
            String adNetworkZoneId = adNetworkShowParams.getAdNetworkZoneId();
            AdNetworkEnum adNetworkEnum = AdNetworkEnum.AD_COLONY;
            adNetworkError2 = new AdNetworkError2(adNetworkEnum, adNetworkZoneId, "The Ad Response Is Not Instance of " + adNetworkEnum.name());
        } else {
            ((AdColonyAdResponse) adNetworkShowParams.getAdResponse()).getClass();
            Logger2.debug("AdColonyInterstitial", "The Ad Is Null to Show!");
            adNetworkError2 = new AdNetworkError2(AdNetworkEnum.AD_COLONY, adNetworkShowParams.getAdNetworkZoneId(), "The Ad Is Null to Show!");
        }
        // Both branches above end here with the error they built.
        notifyShowError(adNetworkError2);
    }
}
