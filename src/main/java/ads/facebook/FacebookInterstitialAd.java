/*
 * Interstitial adapter: a request creates and loads a Facebook InterstitialAd for the request's
 * activity and zone id, and a show call reports a show error carrying the zone id.
 */
package ads.facebook;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;

import ads.adapter.AdNetworkAdapter;
import ads.network.AdNetworkError2;
import ads.network.AdRequestCallback2;
import logging.Logger2;

public final class FacebookInterstitialAd extends AdNetworkAdapter
{
	public FacebookInterstitialAd()
	{
		// The rewarded adapter passes 1 here; that value is the only constructor difference
		// between the two.
		super(0);
	}

	@Override
	public final void requestAd(final GeneralAdRequestParams requestAdModel, final AdRequestCallback2 callback)
	{
		super.requestAd(requestAdModel, callback);

		Logger2.debug("FacebookInterstitial", "requestInterstitial");

		// The ad object lives only in this local, and its load events go to
		// FacebookInterstitialListener.
		final InterstitialAd facebookInterstitialAd = new InterstitialAd(requestAdModel.getActivity(), requestAdModel.getAdNetworkZoneId());

		final InterstitialAdListener listener = new FacebookInterstitialListener();

		facebookInterstitialAd.setAdListener(listener);

		facebookInterstitialAd.loadAd();
	}

	@Override
	public final void showAd(final AdNetworkShowParams adNetworkShowParams)
	{
		super.showAd(adNetworkShowParams);

		Logger2.debug("FacebookInterstitial", "show");

		// The zone id comes from casting the show response to FacebookAdResponse, so any other
		// response type throws ClassCastException here.
		notifyShowError(new AdNetworkError2(AdNetworkEnum.FACEBOOK, ((FacebookAdResponse) adNetworkShowParams.getAdResponse()).getAdNetworkZoneId(), "The ad wasn't loaded yet."));

		Logger2.error("FacebookInterstitial", "The ad wasn't loaded yet.");
	}
}
