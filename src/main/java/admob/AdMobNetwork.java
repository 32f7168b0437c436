/*
 * Registers the Google Mobile Ads SDK as an ad network and builds one adapter per zone and ad
 * format. The constructor runs initialize2 with AD_MOB, then initAds with the configured app id.
 * initAds starts the SDK only when the MobileAds class is present and the manifest flag allows it.
 * Each load method takes an AdRequest from requestProvider and registers a new format-specific
 * adapter under the zone id.
 */
package admob;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import ads.network.AdNetwork;
import config.AppConfigHolder;
import ir.tapsell.plus.ReflectionUtil;
import ir.tapsell.plus.model.AdNetworkEnum;
import logging.Logger2;
import net.evbevex.WebServices;

public final class AdMobNetwork extends AdNetwork {
    public AdMobNetwork(Context context) {
        super();
        initialize2(AdNetworkEnum.AD_MOB);
        // The app id is read from the shared AppConfigHolder singleton after initialize2 has run.
        initAds(context, AppConfigHolder.getInstance().appIds.adMobId);
    }

    @Override
    public boolean isReady() {
        Logger2.debug("AdMobImp", "checkClassExistInRequest");
        // Checks by class name through reflection, so a build without the SDK returns false
        // instead of failing when the class is first used.
        if (ReflectionUtil.classExists("com.google.android.gms.ads.MobileAds")) {
            return true;
        }
        Logger2.error("AdMobImp", "admob imp error");
        return false;
    }

    @Override
    public boolean isActivityReady(Activity activity) {
        Logger2.debug("AdMobImp", "checkClassExistInShowing");
        if (ReflectionUtil.classExists("com.google.android.gms.ads.MobileAds")) {
            return true;
        }
        Logger2.error("AdMobImp", "admob imp error");
        // Unlike isReady, this path also sends an error report using the given activity.
        WebServices.sendErrorReport(activity, "admob imp error");
        return false;
    }

    public void initAds(Context context, String appId) {
        // Returns early when the SDK class is absent, so MobileAds is never referenced in that
        // case.
        if (!ReflectionUtil.classExists("com.google.android.gms.ads.MobileAds")) {
            Logger2.error("AdMobImp", "admob imp error");
            return;
        }
        // MobileAds.initialize runs only when the manifest entry TAPSELL_ADMOB_AUTO_INITIALIZE is
        // allowed; otherwise the SDK is not initialized here.
        boolean allowedAutoInitialize = isAllowedByManifest(context, "TAPSELL_ADMOB_AUTO_INITIALIZE");
        if (allowedAutoInitialize) {
            Logger2.debug("AdMobImp", "initialize");
            MobileAds.initialize(context);
        }
    }

    @Override
    public void loadInterstitial(String zoneId) {
        // The provider's result is cast, so it must yield an AdRequest; each call builds a new
        // adapter bound to that request and zone id.
        AdRequest adRequest = (AdRequest) requestProvider.get();
        registerAdapter(zoneId, new AdMobInterstitial(adRequest));
    }

    @Override
    public void loadRewardedVideo(String zoneId) {
        AdRequest adRequest = (AdRequest) requestProvider.get();
        registerAdapter(zoneId, new AdMobRewardedVideo(adRequest));
    }

    @Override
    public void loadStandardBanner(String zoneId) {
        AdRequest adRequest = (AdRequest) requestProvider.get();
        registerAdapter(zoneId, new AdMobStandardBanner(adRequest));
    }

    @Override
    public void loadNativeBanner(String zoneId) {
        AdRequest adRequest = (AdRequest) requestProvider.get();
        registerAdapter(zoneId, new AdMobNativeBanner(adRequest));
    }
}
