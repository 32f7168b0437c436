/*
 * Requests AdColony banner views and handles showing and cleanup for them. startRequest lets the
 * base adapter record the request, then queues requestBannerFor on ThreadUtil. That task maps the
 * requested banner type to an AdColonyAdSize. A mapped size leads to SDK configuration and a
 * requestAdView call with a new BannerViewListener; an unmapped one is logged and reported through
 * notifyRequestError. setShowParams stores the show callback first and then reports a
 * type-mismatch or null-ad error through notifyShowError. clearContainer delegates clearing to the
 * base class.
 */
package app.adcolony;

import android.view.ViewGroup;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdSize;
import com.adcolony.sdk.AdColonyAdView;
import com.adcolony.sdk.AdColonyAppOptions;

import ads.network.AdNetworkError2;
import ads.network.AdRequestHolder;
import ads.network.ShowZone;
import banner.BannerSizeMapper;
import bannerads.StandardBannerAdapter;
import config.AppConfigHolder;
import ir.tapsell.plus.ThreadUtil;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.StandardBannerAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkStandardShowParams;
import logging.Logger2;

public final class AdColonyStandardBanner extends StandardBannerAdapter {

    /**
     * Options passed to the configure call made once a valid banner size is known.
     */
    public final AdColonyAppOptions options;

    public AdColonyStandardBanner(AdColonyAppOptions adColonyAppOptions) {
        this.options = adColonyAppOptions;
    }

    /**
     * Static entry point used by the startRequest lambda to reach the private loader.
     */
    public static void requestBannerFor(AdColonyStandardBanner adColonyStandardBanner, StandardBannerAdRequestParams standardBannerAdRequestParams) {
        adColonyStandardBanner.loadBannerAd(standardBannerAdRequestParams);
    }

    private void loadBannerAd(StandardBannerAdRequestParams standardBannerAdRequestParams) {
        // A null result means the mapper has no AdColony size for this banner type.
        AdColonyAdSize size = BannerSizeMapper.toAdColonyAdSize(standardBannerAdRequestParams.getTapsellPlusBannerType());
        if (size != null) {
            // Unlike the other AdColony adapters, configuration happens inside the queued task and
            // only after the size check, so an unsupported size never reaches the SDK.
            AdColony.configure(standardBannerAdRequestParams.getActivity(), this.options, AppConfigHolder.getInstance().config.adColonyId, new String[]{standardBannerAdRequestParams.getAdNetworkZoneId()});
            AdColony.requestAdView(standardBannerAdRequestParams.getAdNetworkZoneId(), new BannerViewListener(), size);
            // Returning here keeps a successful request from also reporting the size error below.
            return;
        }
        Logger2.error("AdColonyStandardBanner", "This Banner Size is not Valid for AdColony!");
        notifyRequestError(new AdNetworkError2(AdNetworkEnum.AD_COLONY, standardBannerAdRequestParams.getAdNetworkZoneId(), "This Banner Size is not Valid for AdColony!"));
    }

    @Override
    public final void setShowParams(AdNetworkStandardShowParams adNetworkStandardShowParams) {
        AdNetworkError2 adNetworkError2;
        // Stored before the type check, so the callback is already set whichever error branch
        // below runs.
        this.adNetworksShowCallback = adNetworkStandardShowParams.getAdNetworksShowCallback();
        Logger2.debug("AdColonyStandardBanner", "showStandardBannerAd() Called.");
        // A null response, or one of another type, is reported as a type mismatch.
        if (!(adNetworkStandardShowParams.getAdResponse() instanceof AdColonyAdResponse)) {
            Logger2.debug("AdColonyStandardBanner", "The Ad Response Is Not Instance of " + AdNetworkEnum.AD_COLONY.name());
            String adNetworkZoneId = adNetworkStandardShowParams.getAdNetworkZoneId();
            AdNetworkEnum adNetworkEnum = AdNetworkEnum.AD_COLONY;
            adNetworkError2 = new AdNetworkError2(adNetworkEnum, adNetworkZoneId, "The Ad Response Is Not Instance of " + adNetworkEnum.name());
        } else {
            ((AdColonyAdResponse) adNetworkStandardShowParams.getAdResponse()).getClass();
            Logger2.debug("AdColonyStandardBanner", "The Ad Is Null to Show!");
            adNetworkError2 = new AdNetworkError2(AdNetworkEnum.AD_COLONY, adNetworkStandardShowParams.getAdNetworkZoneId(), "The Ad Is Null to Show!");
        }
        notifyShowError(adNetworkError2);
    }

    @Override
    public final void startRequest(StandardBannerAdRequestParams standardBannerAdRequestParams, AdRequestHolder adRequestHolder) {
        super.startRequest(standardBannerAdRequestParams, adRequestHolder);
        // The base request setup runs on the calling thread; size mapping, configuration and the
        // view request run later through ThreadUtil.
        ThreadUtil.execute(() -> requestBannerFor(this, standardBannerAdRequestParams));
    }

    @Override
    public final void clearContainer(ShowZone showZone, ViewGroup viewGroup) {
        // Base cleanup runs for every response type, whether or not it is an AdColonyAdResponse.
        super.clearContainer(showZone, viewGroup);
        if (showZone instanceof AdColonyAdResponse) {
            ((AdColonyAdResponse) showZone).getClass();
        }
    }
}
