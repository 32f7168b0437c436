// Stand-in for the Adivery ad SDK (com.adivery:sdk): the banner callback its callers override.
package com.adivery.sdk;

import android.view.View;

public class AdiveryBannerCallback {
    public void onAdLoaded(View banner) {
    }

    public void onAdLoadFailed(String reason) {
    }

    public void onAdShowFailed(String reason) {
    }

    public void onAdClicked() {
    }
}
