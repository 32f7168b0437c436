/*
 * Adapts standard banner ads from the Google Mobile Ads SDK to StandardBannerAdapter. startRequest
 * runs the base logic, then posts a load that maps the requested banner type to an AdSize and
 * loads an AdView for the zone. An unmapped size becomes a request error instead of a load.
 * setShowParams reports an error on both branches. clearContainer runs the base cleanup and finds
 * no AdMob view to destroy.
 */
package admob;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import ads.network.AdNetworkError2;
import ads.network.AdRequestHolder;
import ads.network.ShowZone;
import bannerads.StandardBannerAdapter;
import bannersize.BannerSizeMapper;
import ir.tapsell.plus.ThreadUtil;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.StandardBannerAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkStandardShowParams;
import logging.Logger2;

public final class AdMobStandardBanner extends StandardBannerAdapter {
    public final AdRequest request;

    public AdMobStandardBanner(AdRequest request) {
        super();
        this.request = request;
    }

    private void loadStandardBannerAd(StandardBannerAdRequestParams requestParams) {
        // BannerSizeMapper returns null for a banner type with no AdMob size, and that case is
        // reported through forwardRequestError.
        AdSize bannerSize = BannerSizeMapper.toAdSize(requestParams.getTapsellPlusBannerType());
        if (bannerSize != null) {
            AdView adView = new AdView(requestParams.getActivity());
            // Size and ad unit id are set before loadAd, since the SDK requires both before a
            // load.
            adView.setAdSize(bannerSize);
            adView.setAdUnitId(requestParams.getAdNetworkZoneId());
            // The AdView is a local, so this adapter keeps no reference to it once the method
            // returns.
            adView.setAdListener(new StandardBannerAdListener());
            adView.loadAd(request);
        } else {
            Logger2.error("AdMobStandardBanner", "This Banner Size is not Valid for AdMob!");
            forwardRequestError(new AdNetworkError2(
                    AdNetworkEnum.AD_MOB,
                    requestParams.getAdNetworkZoneId(),
                    "This Banner Size is not Valid for AdMob!"
            ));
        }
    }

    @Override
    public void setShowParams(AdNetworkStandardShowParams showParams) {
        // Saved before the type check, so both error branches run after the current show callback
        // is set.
        showCallback = showParams.getAdNetworksShowCallback();
        Logger2.debug("AdMobStandardBanner", "showStandardBannerAd() Called.");
        // null also fails instanceof and takes the mismatch branch.
        if (!(showParams.getAdResponse() instanceof AdMobResponse)) {
            Logger2.debug("AdMobStandardBanner", "The Ad Response Is Not Instance of " + AdNetworkEnum.AD_MOB.name());
            AdNetworkError2 error = new AdNetworkError2(
                    AdNetworkEnum.AD_MOB,
                    showParams.getAdNetworkZoneId(),
                    "The Ad Response Is Not Instance of " + AdNetworkEnum.AD_MOB.name());
            forwardError(error);
        } else {
            // the response never holds a loaded banner, so there is nothing to show
            Logger2.debug("AdMobStandardBanner", "The Ad Is Null to Show!");
            AdNetworkError2 error =
                    new AdNetworkError2(AdNetworkEnum.AD_MOB, showParams.getAdNetworkZoneId(),
                            "The Ad Is Null to Show!");
            forwardError(error);
        }
    }

    @Override
    public void startRequest(
            StandardBannerAdRequestParams requestParams,
            AdRequestHolder adRequestHolder
    ) {
        // The base startRequest runs first; only then is the load posted through ThreadUtil.
        super.startRequest(requestParams, adRequestHolder);
        ThreadUtil.post(() -> loadStandardBannerAd(requestParams));
    }

    @Override
    public void clearContainer(ShowZone showZone, ViewGroup adViewContainer) {
        // Base cleanup of the container always runs, whatever type the zone is.
        super.clearContainer(showZone, adViewContainer);
        if (showZone instanceof AdMobResponse) {
            // the response never holds a banner view, so this reference is always null
            AdView adView = null;
            if (adView != null) {
                adView.destroy();
            }
        }
    }
}
