/*
 * Rewarded video adapter: a request creates and loads a Facebook RewardedVideoAd for the request's
 * activity and zone id, and a show call reports a show error carrying the zone id.
 */
package ads.facebook;

import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;

import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;

import ads.adapter.AdNetworkAdapter;
import ads.network.AdNetworkError2;
import ads.network.AdRequestCallback2;
import logging.Logger2;

public final class FacebookRewardedVideoAd extends AdNetworkAdapter
{
	public FacebookRewardedVideoAd()
	{
		// The interstitial adapter passes 0 here; that value is the only constructor difference
		// between the two.
		super(1);
	}

	@Override
	public final void requestAd(final GeneralAdRequestParams requestAdModel, final AdRequestCallback2 callback)
	{
		super.requestAd(requestAdModel, callback);

		Logger2.debug("FacebookRewardedVideo", "requestRewardedVideoAd");

		// The ad object lives only in this local, and its load events go to
		// FacebookRewardedVideoListener.
		final RewardedVideoAd rewardedVideoAd = new RewardedVideoAd(requestAdModel.getActivity(), requestAdModel.getAdNetworkZoneId());

		final RewardedVideoAdListener listener = new FacebookRewardedVideoListener();

		rewardedVideoAd.setAdListener(listener);

		rewardedVideoAd.loadAd();
	}

	@Override
	public final void showAd(final AdNetworkShowParams adNetworkShowParams)
	{
		super.showAd(adNetworkShowParams);

		Logger2.debug("FacebookRewardedVideo", "show");

		// The zone id comes from casting the show response to FacebookAdResponse, so any other
		// response type throws ClassCastException here.
		notifyShowError(new AdNetworkError2(AdNetworkEnum.FACEBOOK, ((FacebookAdResponse) adNetworkShowParams.getAdResponse()).getAdNetworkZoneId(), "The ad wasn't loaded yet."));

		Logger2.error("FacebookRewardedVideo", "The ad wasn't loaded yet.");
	}
}
