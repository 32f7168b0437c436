/*
 * Adapts rewarded video ads from the Google Mobile Ads SDK to AdNetworkAdapter. requestAd lets the
 * base class handle the request, then posts RewardedAd.load through ThreadUtil with the zone id as
 * the ad unit and the stored AdRequest. showAd rejects responses that are not AdMobResponse, and
 * both of its branches forward an error, so no video is shown from here.
 */
package admob;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import adapter.AdNetworkAdapter;
import ads.network.AdNetworkError2;
import ads.network.AdRequestCallback2;
import ir.tapsell.plus.ThreadUtil;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;
import logging.Logger2;

public final class AdMobRewardedVideo extends AdNetworkAdapter {
    public final AdRequest request;

    public AdMobRewardedVideo(AdRequest request) {
        // Passes 1 to the base constructor, while AdMobInterstitial passes 0.
        super(1);
        this.request = request;
    }

    @Override
    public void requestAd(GeneralAdRequestParams requestParams, AdRequestCallback2 requestCallback) {
        super.requestAd(requestParams, requestCallback);
        Logger2.debug("AdMobRewardedVideo", "requestRewardedVideoAd " + requestParams.getAdNetworkZoneId());
        // Loading is posted instead of run inline, after the base requestAd has already run.
        ThreadUtil.post(() -> loadRewardedAd(requestParams));
    }

    private void loadRewardedAd(GeneralAdRequestParams requestParams) {
        // RewardedLoadCallback declares no overrides, so load results go only to the SDK
        // callback's default methods.
        RewardedAd.load(
                requestParams.getActivity(),
                requestParams.getAdNetworkZoneId(),
                request,
                new RewardedLoadCallback()
        );
    }

    @Override
    public void showAd(AdNetworkShowParams showParams) {
        super.showAd(showParams);
        Logger2.debug("AdMobRewardedVideo", "showRewardedVideoAd() Called.");
        // null also fails instanceof and is reported as a type mismatch.
        if (!(showParams.getAdResponse() instanceof AdMobResponse)) {
            Logger2.debug("AdMobRewardedVideo", "The Ad Response Is Not Instance of " + AdNetworkEnum.AD_MOB.name());
            AdNetworkError2 error = new AdNetworkError2(
                    AdNetworkEnum.AD_MOB,
                    showParams.getAdNetworkZoneId(),
                    "The Ad Response Is Not Instance of " + AdNetworkEnum.AD_MOB.name()
            );
            forwardError(error);
        } else {
            // the response never holds a loaded ad, so there is nothing to show
            Logger2.debug("AdMobRewardedVideo", "The Ad Is Null to Show!");
            AdNetworkError2 error =
                    new AdNetworkError2(AdNetworkEnum.AD_MOB, showParams.getAdNetworkZoneId(),
                            "The Ad Is Null to Show!");
            forwardError(error);
        }
    }

}
