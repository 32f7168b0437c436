/*
 * Native-ad load listener whose onNativeAdLoaded does nothing with the ad.
 */
package admob;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdLoadListener implements NativeAd.OnNativeAdLoadedListener {
    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
    }
}
