/*
 * Loads AppLovin standard banners for the waterfall. startRequest needs an SDK instance for the
 * activity and a Tapsell banner type that maps to an AppLovin size. It reports each missing piece
 * through notifyLoadError with the zone id, and otherwise passes view creation to m_2.a. The
 * created AppLovinAdView gets a generated view id and logging listeners, then begins loading.
 * setShowParams keeps the show callback in waterfallListener, then in a task given to m_2.a works
 * on the response's container and reports the response through onAdFound.
 */
package adnetwork.applovin;

import android.view.View;
import android.view.ViewGroup;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

import ads.network.AdNetworkError2;
import ads.network.AdRequestHolder;
import ads.network.ShowZone;
import bannerads.StandardBannerAdapter;
import ir.tapsell.plus.m_2;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.StandardBannerAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkStandardShowParams;
import logging.Logger2;
import sizing.BannerSizeMapper;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * @noinspection FieldCanBeLocal,rawtypes,unchecked
 */
public final class AppLovinBannerAdNetwork extends StandardBannerAdapter {
    public static final int DEFAULT_CODE = 0;
    private static AtomicInteger sNextGeneratedId = new AtomicInteger(1);

    /**
     * Builds the banner view for the request's zone and activity and starts its first load; on the
     * startRequest path the SDK and size have already been checked.
     */
    private static void createBannerView(
            AppLovinSdk appLovinSdk
            , AppLovinAdSize appLovinAdSize
            , StandardBannerAdRequestParams adRequestParams) {

        AppLovinAdView appLovinAdView = new AppLovinAdView(
                appLovinSdk
                , appLovinAdSize
                , adRequestParams.getAdNetworkZoneId()
                , adRequestParams.getActivity());
        // View.generateViewId returns an id that does not clash with resource-generated ids, so
        // the view can be found once it is in a layout.
        appLovinAdView.setId(View.generateViewId());
        // Each of these three listeners only logs under the AppLovinStandardBanner tag and never
        // calls back into the adapter.
        appLovinAdView.setAdLoadListener(new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd appLovinAd) {
                Logger2.info("AppLovinStandardBanner", "adReceived");
            }

            @Override
            public void failedToReceiveAd(int i) {
                Logger2.info("AppLovinStandardBanner", "failedToReceiveAd");
            }
        });
        appLovinAdView.setAdDisplayListener(new AppLovinAdDisplayListener() {
            @Override
            public void adDisplayed(AppLovinAd appLovinAd) {
                Logger2.info("AppLovinStandardBanner", "adDisplayed");
            }

            @Override
            public void adHidden(AppLovinAd appLovinAd) {
                Logger2.info("AppLovinStandardBanner", "adHidden");
            }
        });
        appLovinAdView.setAdViewEventListener(new AppLovinAdViewEventListener() {
            @Override
            public void adOpenedFullscreen(AppLovinAd appLovinAd, AppLovinAdView appLovinAdView) {
                Logger2.info("AppLovinStandardBanner", "adOpenedFullscreen");
            }

            @Override
            public void adClosedFullscreen(AppLovinAd appLovinAd, AppLovinAdView appLovinAdView) {
                Logger2.info("AppLovinStandardBanner", "adClosedFullscreen");
            }

            @Override
            public void adLeftApplication(AppLovinAd appLovinAd, AppLovinAdView appLovinAdView) {
                Logger2.info("AppLovinStandardBanner", "adLeftApplication");
            }

            @Override
            public void adFailedToDisplay(
                    AppLovinAd appLovinAd,
                    AppLovinAdView appLovinAdView,
                    AppLovinAdViewDisplayErrorCode appLovinAdViewDisplayErrorCode) {
                Logger2.info("AppLovinStandardBanner", "adFailedToDisplay");
            }
        });
        // Loading starts only after all listeners are attached, so the first load result reaches
        // them.
        appLovinAdView.loadNextAd();
    }

    @Override
    public void startRequest(
            StandardBannerAdRequestParams standardBannerAdRequestParams
            , AdRequestHolder adRequestHolder) {
        // The base request handling runs before any check, so it also runs for requests that fail
        // below.
        super.startRequest(standardBannerAdRequestParams, adRequestHolder);
        Logger2.info("AppLovinStandardBanner", "requestStandardBannerAd() Called.");
        // A null SDK for this activity fails the request at once with the zone id and a fixed
        // message.
        AppLovinSdk sdk = AppLovinSdk.getInstance(standardBannerAdRequestParams.getActivity());
        if (sdk == null) {
            Logger2.error("AppLovinStandardBanner", "sdk not initialized");
            notifyLoadError(
                    new AdNetworkError2(
                            AdNetworkEnum.APPLOVIN
                            , standardBannerAdRequestParams.getAdNetworkZoneId()
                            , "sdk not initialized"));
            return;
        }
        // A null size from the mapper ends the request with a size error, so only mapped banner
        // types reach view creation.
        AppLovinAdSize adSize = BannerSizeMapper.toAppLovinAdSize(standardBannerAdRequestParams.getTapsellPlusBannerType());
        if (adSize == null) {
            Logger2.error("AppLovinStandardBanner", "This Banner Size is not Valid for AppLovin!");
            notifyLoadError(
                    new AdNetworkError2(
                            AdNetworkEnum.APPLOVIN
                            , standardBannerAdRequestParams.getAdNetworkZoneId()
                            , "This Banner Size is not Valid for AppLovin!"));
            return;
        }
        // View creation runs inside the task handed to m_2.a, using the already checked SDK and
        // size.
        m_2.a(() -> createBannerOnInstance(
                this
                , sdk
                , adSize
                , standardBannerAdRequestParams));
    }


    /**
     * Public static entry point that receives the adapter instance but forwards only the SDK, the
     * size and the params to createBannerView.
     */
    public static void createBannerOnInstance(
            final AppLovinBannerAdNetwork appLovinBannerAdNetwork
            , AppLovinSdk appLovinSdk
            , AppLovinAdSize appLovinAdSize
            , StandardBannerAdRequestParams adRequestParams) {
        createBannerView(appLovinSdk, appLovinAdSize, adRequestParams);
    }

    @Override
    public void clearContainer(ShowZone appResponse, ViewGroup container) {
        // The base clearing always runs first, and the extra step applies only when the response
        // is an AppLovinAdResponse.
        super.clearContainer(appResponse, container);
        if (appResponse instanceof AppLovinAdResponse) {
            AppLovinAdResponse appLovinAdResponse = (AppLovinAdResponse) appResponse;
            // The response keeps no ad view of its own.
            AppLovinAdView adView = null;
            if (adView != null) {
                adView.destroy();
            }
        }
    }

    @Override
    public void setShowParams(AdNetworkStandardShowParams adNetworkStandardShowParams) {
        // The callback is stored in the shared field, and handleEvent below sends its outcome
        // there.
        waterfallListener =
                adNetworkStandardShowParams.getAdNetworksShowCallback();

        // Precondition: the response must be an AppLovinAdResponse, or this cast throws
        // ClassCastException before any callback is reported.
        final AppLovinAdResponse appLovinAdResponse =
                (AppLovinAdResponse) adNetworkStandardShowParams.getAdResponse();

        m_2.a(new Runnable() {
            @Override
            public void run() {
                ViewGroup myView = appLovinAdResponse.getContainer();
                // run always passes a null error, so handleEvent takes its success branch.
                handleEvent(myView, null);
            }

            // A non-null error goes only to onError. Otherwise addView is called on the container
            // with wrap-content params, and onAdFound then reports the response.
            private void handleEvent(ViewGroup container, AdNetworkError2 adNetworkError2) {
                if (adNetworkError2 != null) {
                    waterfallListener.onError(adNetworkError2);
                } else {
                    container.addView(
                            null
                            , new ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                    , ViewGroup.LayoutParams.WRAP_CONTENT));
                    waterfallListener.onAdFound(appLovinAdResponse);
                }
            }
        });
    }
}
