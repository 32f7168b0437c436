/*
 * Sets up AppLovin as an ad network. The constructor tags the instance with AdNetworkEnum.APPLOVIN
 * and starts the AppLovin SDK with the configured key. Each load method hands the zone id and a
 * new format-specific adapter to registerAdapter. Initialization and both readiness checks depend
 * on the same n_2.c test on the AppLovin settings class name, so when that test fails the network
 * reports itself not ready and the SDK is not started.
 */
package adnetwork.applovin;

import android.app.Activity;
import android.content.Context;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkSettings;

import ads.network.AdNetwork;
import config.AppConfigHolder;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.n_2;
import logging.Logger2;
import net.evbevex.WebServices;

public final class AppLovinAdNetwork extends AdNetwork {

    public AppLovinAdNetwork(Context context) {
        initialize2(AdNetworkEnum.APPLOVIN);
        // The SDK key comes from the app-wide config singleton, and an early return inside
        // initialize still lets the constructor finish normally.
        initialize(
                context,
                AppConfigHolder.getInstance().config.appLovinId
        );
    }

    public static void initialize(Context context, String applovinSdkKey) {
        Logger2.info("AppLovinImp", "initialize");
        if (!n_2.c("com.applovin.sdk.AppLovinSdkSettings")) {
            Logger2.error("AppLovinImp", "applovin imp error");
            return;
        }
        // When n_2.d accepts the key, initialization stops here without logging, unlike the
        // failure above.
        if (n_2.d(applovinSdkKey))
            return;
        // The SDK instance is obtained for this key with default settings for the context, and
        // initializeSdk then starts it.
        AppLovinSdk appLovinSdk =
                AppLovinSdk.getInstance(applovinSdkKey
                        , new AppLovinSdkSettings(context)
                        , context);
        appLovinSdk.initializeSdk();
    }

    @Override
    public boolean isReady() {
        if (!n_2.c("com.applovin.sdk.AppLovinSdkSettings")) {
            Logger2.error("AppLovinImp", "applovin imp error");
            return false;
        }
        return true;
    }

    @Override
    public boolean isActivityReady(Activity activity) {
        if (!n_2.c("com.applovin.sdk.AppLovinSdkSettings")) {
            Logger2.error("AppLovinImp", "applovin imp error");
            // Unlike isReady, this variant also sends an error report tied to the activity.
            WebServices.sendErrorReport(activity, "applovin imp error");
            return false;
        }
        return true;
    }

    @Override
    public void loadInterstitial(String adNetworkZoneId) {
        // Each call builds a new adapter, so no adapter is shared between zones.
        registerAdapter(adNetworkZoneId
                , new AppLovinInterstitialAdNetwork()
        );
    }

    @Override
    public void loadRewardedVideo(String adNetworkZoneId) {
        registerAdapter(adNetworkZoneId
                , new AppLovinRewardedVideoAdNetwork());
    }

    @Override
    public void loadStandardBanner(String adNetworkZoneId) {
        registerAdapter(adNetworkZoneId
                , new AppLovinBannerAdNetwork());
    }
}
