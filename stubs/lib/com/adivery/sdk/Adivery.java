// Stand-in for the Adivery ad SDK (com.adivery:sdk), which no registry here serves: only the
// members the older (G2) shell calls. No ad network is reached; a banner request reports
// onAdLoadFailed, so the screen goes on without an ad.
package com.adivery.sdk;

import android.content.Context;

public class Adivery {
    public static void requestBannerAd(Context context, String placementId, BannerType bannerType, AdiveryBannerCallback callback) {
        if (callback != null) {
            callback.onAdLoadFailed("no ad network in this build");
        }
    }
}
