/*
 * Rewarded video callbacks from the Facebook SDK, each left empty, so completion, closing, load,
 * click and impression events have no effect.
 */
package ads.facebook;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAdListener;

public final class FacebookRewardedVideoListener implements RewardedVideoAdListener
{
    @Override
    public void onRewardedVideoCompleted()
    {
    }

    @Override
    public void onRewardedVideoClosed()
    {
    }

    /**
     * SDK errors are dropped without logging.
     */
    @Override
    public void onError(Ad ad, AdError adError)
    {
    }

    @Override
    public void onAdLoaded(Ad ad)
    {
    }

    @Override
    public void onAdClicked(Ad ad)
    {
    }

    @Override
    public void onLoggingImpression(Ad ad)
    {
    }
}
