/*
 * Listener object that AdColonyStandardBanner passes to AdColony.requestAdView with each banner
 * request.
 */
package app.adcolony;

import com.adcolony.sdk.AdColonyAdView;
import com.adcolony.sdk.AdColonyAdViewListener;

public final class BannerViewListener extends AdColonyAdViewListener {
    @Override
    public void onRequestFilled(AdColonyAdView adColonyAdView) {
    }
}
