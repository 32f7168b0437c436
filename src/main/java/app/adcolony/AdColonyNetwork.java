/*
 * Registers AdColony as an ad network and creates one adapter per zone for interstitial,
 * rewarded-video and standard-banner ads. Each load method takes the current AdColonyAppOptions
 * from optionsProvider and registers a new adapter under the given zone id. isReady and
 * isActivityReady both check whether the AdColony SDK class can be found at runtime. The activity
 * variant also sends an error report when it cannot.
 */
package app.adcolony;

import android.app.Activity;

import com.adcolony.sdk.AdColonyAppOptions;

import ads.network.AdNetwork;
import ir.tapsell.plus.ClassChecker;
import ir.tapsell.plus.model.AdNetworkEnum;
import logging.Logger2;
import net.evbevex.WebServices;

public final class AdColonyNetwork extends AdNetwork {
    public AdColonyNetwork() {
        // Tags this network as AD_COLONY before any adapter is registered.
        setAdNetwork(AdNetworkEnum.AD_COLONY);
    }

    @Override
    public final boolean isReady() {
        if (ClassChecker.isClassAvailable("com.adcolony.sdk.AdColony")) {
            return true;
        }
        Logger2.error("AdColonyImp", "adcolony imp error");
        return false;
    }

    @Override
    public final boolean isActivityReady(Activity activity) {
        if (ClassChecker.isClassAvailable("com.adcolony.sdk.AdColony")) {
            return true;
        }
        Logger2.error("AdColonyImp", "adcolony imp error");
        // The activity is needed for this error report, which isReady has no activity to send.
        WebServices.sendErrorReport(activity, "adcolony imp error");
        return false;
    }

    @Override
    public final void loadInterstitial(String zoneId) {
        // The cast requires optionsProvider to yield AdColonyAppOptions; any other type throws
        // ClassCastException here and in the two load methods below.
        AdColonyAppOptions options = (AdColonyAppOptions) optionsProvider.get();
        registerAdapter(zoneId, new AdColonyInterstitialAdapter(options));
    }

    @Override
    public final void loadRewardedVideo(String zoneId) {
        AdColonyAppOptions options = (AdColonyAppOptions) optionsProvider.get();
        registerAdapter(zoneId, new AdColonyRewardedVideo(options));
    }

    @Override
    public final void loadStandardBanner(String zoneId) {
        AdColonyAppOptions options = (AdColonyAppOptions) optionsProvider.get();
        registerAdapter(zoneId, new AdColonyStandardBanner(options));
    }
}
