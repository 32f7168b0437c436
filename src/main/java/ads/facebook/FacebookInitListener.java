/*
 * Receives the Audience Network initialization result and ignores it.
 */
package ads.facebook;

import com.facebook.ads.AudienceNetworkAds;

public final class FacebookInitListener implements AudienceNetworkAds.InitListener
{
    @Override
    public void onInitialized(AudienceNetworkAds.InitResult result)
    {
    }
}
