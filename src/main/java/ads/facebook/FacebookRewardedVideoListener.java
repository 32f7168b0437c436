package ads.facebook;

import com.facebook.ads.RewardedVideoAdListener;

public final class FacebookRewardedVideoListener implements RewardedVideoAdListener
{
}
