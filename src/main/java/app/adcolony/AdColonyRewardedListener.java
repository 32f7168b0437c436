/*
 * Listener object that AdColonyRewardedVideo passes to the AdColony SDK with each rewarded
 * interstitial request.
 */
package app.adcolony;

import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;

public final class AdColonyRewardedListener extends AdColonyInterstitialListener {
    @Override
    public void onRequestFilled(AdColonyInterstitial adColonyInterstitial) {
    }
}
