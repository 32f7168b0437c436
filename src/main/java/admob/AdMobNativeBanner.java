/*
 * Adapts native banner ads from the Google Mobile Ads SDK to NativeBannerAdapter. For Unity,
 * Flutter and React Native callers, requestAd loads nothing and instead posts a ZoneResponseTask
 * that carries a ShowZone for the zone id. Other platforms get an AdLoader posted through
 * ThreadUtil. showAd reports an error on both of its branches. destroy acts only on AdMobResponse
 * zones and finds no ad to release.
 */
package admob;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;

import ads.network.AdNetworkError2;
import ads.network.AdRequestCallback2;
import ads.network.AdRequestHolder;
import ads.network.ShowZone;
import ir.tapsell.plus.ThreadUtil;
import ir.tapsell.plus.ZoneResponseTask;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.SdkPlatform;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkNativeShowParams;
import logging.Logger2;
import nativebanner.NativeBannerAdapter;

public final class AdMobNativeBanner extends NativeBannerAdapter {
    /**
     * Request reused for every load this adapter makes; set once by the constructor.
     */
    public final AdRequest request;

    @Override
    public void requestAd(
            GeneralAdRequestParams requestParams,
            AdRequestCallback2 requestCallback
    ) {
        // Stores the callback directly instead of calling a base requestAd, so this field is where
        // both branches below find it.
        this.requestCallback = requestCallback;
        Logger2.debug("AdMobNativeBanner", "requestNativeAd() Called.");
        // on these platforms the zone is reported without loading an ad
        if (requestParams.getSdkPlatform().equals(SdkPlatform.Unity)
                || requestParams.getSdkPlatform().equals(SdkPlatform.Flutter)
                || requestParams.getSdkPlatform().equals(SdkPlatform.ReactNative)) {
            // The ShowZone carries only the zone id and no ad object.
            ShowZone showZone = new ShowZone(requestParams.getAdNetworkZoneId());
            if (this.requestCallback != null) {
                // The callback is cast, so it must be an AdRequestHolder or this throws
                // ClassCastException; a null callback skips the post entirely.
                AdRequestHolder holder = (AdRequestHolder) this.requestCallback;
                // The task takes its zone id and params from the holder, not from requestParams.
                ThreadUtil.post(new ZoneResponseTask(holder, holder.zoneId, holder.requestParams, showZone));
            }
        } else {
            ThreadUtil.post(() -> loadNativeAd(requestParams));
        }
    }

    private void loadNativeAd(GeneralAdRequestParams requestParams) {
        // The activity and zone id become the loader's context and ad unit id.
        AdLoader.Builder builder = new AdLoader.Builder(
                requestParams.getActivity(),
                requestParams.getAdNetworkZoneId()
        );
        // NativeAdLoadListener's onNativeAdLoaded has an empty body, so a loaded ad is not stored
        // in this adapter.
        builder.forNativeAd(new NativeAdLoadListener())
                .withAdListener(new NativeBannerAdListener())
                .build()
                .loadAd(request);
    }

    @Override
    public void showAd(AdNetworkNativeShowParams showParams) {
        // Saved before the type check, so both error branches run after the current show callback
        // is set.
        showCallback = showParams.getAdNetworksShowCallback();
        Logger2.debug("AdMobNativeBanner", "showNativeAd() Called.");
        if (!(showParams.getAdResponse() instanceof AdMobResponse)) {
            Logger2.debug("AdMobNativeBanner", "The Ad Response Is Not Instance of " + AdNetworkEnum.AD_MOB.name());
            AdNetworkError2 error = new AdNetworkError2(
                    AdNetworkEnum.AD_MOB,
                    showParams.getAdNetworkZoneId(),
                    "The Ad Response Is Not Instance of " + AdNetworkEnum.AD_MOB.name()
            );
            forwardError(error);
        } else {
            // the response never holds a loaded ad, so there is nothing to show
            Logger2.debug("AdMobNativeBanner", "The Ad Is Null to Show!");
            AdNetworkError2 error =
                    new AdNetworkError2(AdNetworkEnum.AD_MOB, showParams.getAdNetworkZoneId(),
                            "The Ad Is Null to Show!");
            forwardError(error);
        }
    }

    @Override
    public void destroy(ShowZone showZone) {
        // Other ShowZone types fall through with no action.
        if (showZone instanceof AdMobResponse) {
            // the response never holds a native ad, so this reference is always null
            NativeAd nativeAd = null;
            if (nativeAd != null) {
                nativeAd.destroy();
            }
        }
    }

    /**
     * Unlike the full-screen adapters, this constructor passes no value to a base constructor.
     */
    public AdMobNativeBanner(AdRequest request) {
        this.request = request;
    }
}
