/*
 * Listener object that AdColonyInterstitialAdapter passes to the AdColony SDK with each
 * interstitial request.
 */
package app.adcolony;

import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;

public final class InterstitialListener extends AdColonyInterstitialListener {
    @Override
    public void onRequestFilled(AdColonyInterstitial adColonyInterstitial) {
    }
}
