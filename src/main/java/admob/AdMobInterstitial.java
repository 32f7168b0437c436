/*
 * Adapts interstitial ads from the Google Mobile Ads SDK to the shared AdNetworkAdapter flow.
 * requestAd lets the base class handle the request first, then posts an InterstitialAd.load
 * through ThreadUtil, using the zone id as the ad unit and the AdRequest given at construction.
 * showAd checks the type of the stored response, and both branches end in forwardError, so a show
 * call here never displays an ad.
 */
package admob;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import adapter.AdNetworkAdapter;
import ads.network.AdNetworkError2;
import ads.network.AdRequestCallback2;
import ir.tapsell.plus.ThreadUtil;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;
import logging.Logger2;

public final class AdMobInterstitial extends AdNetworkAdapter {
    public final AdRequest request;

    public AdMobInterstitial(AdRequest request) {
        // Passes 0 to the base constructor, while AdMobRewardedVideo passes 1.
        super(0);
        this.request = request;
    }

    @Override
    public void requestAd(GeneralAdRequestParams requestParams, AdRequestCallback2 requestCallback) {
        // The base call runs before the load is queued, so its handling of params and callback
        // comes first.
        super.requestAd(requestParams, requestCallback);
        Logger2.debug("AdMobInterstitial", "requestInterstitialAd() Called.");
        // Loading is posted through ThreadUtil rather than run inline; the lambda captures
        // requestParams for the later call.
        ThreadUtil.post(() -> loadInterstitialAd(requestParams));
    }

    private void loadInterstitialAd(GeneralAdRequestParams requestParams) {
        // InterstitialLoadCallback declares no overrides, so load results go only to the SDK
        // callback's default methods.
        InterstitialAd.load(
                requestParams.getActivity(),
                requestParams.getAdNetworkZoneId(),
                request,
                new InterstitialLoadCallback()
        );
    }

    @Override
    public void showAd(AdNetworkShowParams showParams) {
        super.showAd(showParams);
        Logger2.debug("AdMobInterstitial", "showInterstitialAd() Called.");
        // A response from another network fails instanceof and is reported as a type mismatch, and
        // so does null.
        if (!(showParams.getAdResponse() instanceof AdMobResponse)) {
            Logger2.debug("AdMobInterstitial", "The Ad Response Is Not Instance of " + AdNetworkEnum.AD_MOB.name());
            AdNetworkError2 adNetworkError = new AdNetworkError2(
                    AdNetworkEnum.AD_MOB,
                    showParams.getAdNetworkZoneId(),
                    "The Ad Response Is Not Instance of " + AdNetworkEnum.AD_MOB.name()
            );
            forwardError(adNetworkError);
            // Returns so the mismatch is reported once and does not fall into the null-ad error
            // below.
            return;
        }
        // the response never holds a loaded ad, so there is nothing to show
        Logger2.debug("AdMobInterstitial", "The Ad Is Null to Show!");
        AdNetworkError2 adNetworkError = new AdNetworkError2(
                AdNetworkEnum.AD_MOB,
                showParams.getAdNetworkZoneId(),
                "The Ad Is Null to Show!"
        );
        forwardError(adNetworkError);
    }
}
