/*
 * Facebook Audience Network adapter for the ad mediation layer: constructing it registers the
 * network under AdNetworkEnum.FACEBOOK and starts SDK initialization, and the load methods attach
 * a fresh per-zone adapter for interstitial or rewarded video requests. Initialization and both
 * readiness checks first run the same pair of n_2.c tests on the two Facebook SDK class names, and
 * each logs an error and gives up if either test returns false.
 */
package ads.facebook;

import android.app.Activity;
import android.content.Context;

import com.facebook.ads.AudienceNetworkAds;

import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.AdTypeEnum;
import ir.tapsell.plus.model.show.ShowParameter;
import ir.tapsell.plus.n_2;

import ads.network.AdNetwork;
import app.ads.waterfall.WaterfallShowListener;
import logging.Logger2;
import net.evbevex.WebServices;

public final class FacebookAdNetwork extends AdNetwork
{
	public FacebookAdNetwork(final Context context)
	{
		super();

		this.initialize2(AdNetworkEnum.FACEBOOK);

		// Because this runs after initialize2, the network is still registered when the SDK tests
		// fail and initialize3 returns early.
		FacebookAdNetwork.initialize3(context);
	}

	public static void initialize3(final Context context)
	{
		if (!n_2.c("com.facebook.ads.AudienceNetworkAds")
		|| !n_2.c("com.facebook.FacebookSdk"))
		{
			Logger2.error("FacebookImp", "facebook imp error");

			return;
		}

		Logger2.debug("FacebookImp", "initialize");

		// Completion goes to FacebookInitListener, whose callback is empty, so the initialization
		// result is not observed here.
		AudienceNetworkAds.buildInitSettings(context)
						  .withInitListener(new FacebookInitListener())
						  .initialize();
	}

	@Override
	public final void showAd2(final Activity activity, final ShowParameter showParameter, final String requestId, final AdTypeEnum adType, final WaterfallShowListener showAdListener)
	{
		super.showAd2(activity, showParameter, requestId, adType, showAdListener);

		Logger2.debug("FacebookImp", "showAd");
	}

	@Override
	public final boolean isReady()
	{
		if (!n_2.c("com.facebook.ads.AudienceNetworkAds")
		|| !n_2.c("com.facebook.FacebookSdk"))
		{
			Logger2.error("FacebookImp", "facebook imp error");

			return false;
		}

		return true;
	}

	@Override
	public final boolean isActivityReady(final Activity activity)
	{
		if (!n_2.c("com.facebook.ads.AudienceNetworkAds")
		|| !n_2.c("com.facebook.FacebookSdk"))
		{
			Logger2.error("FacebookImp", "facebook imp error");

			// Unlike isReady, this also posts an error report, using the activity as the context
			// for app details.
			WebServices.sendErrorReport(activity, "facebook imp error");

			return false;
		}

		return true;
	}

	@Override
	public final void loadInterstitial(final String adNetworkZoneId)
	{
		// Each call registers a new FacebookInterstitialAd under the given zone id.
		this.registerAdapter(adNetworkZoneId, new FacebookInterstitialAd());
	}

	@Override
	public final void loadRewardedVideo(final String adNetworkZoneId)
	{
		// Each call registers a new FacebookRewardedVideoAd under the given zone id.
		this.registerAdapter(adNetworkZoneId, new FacebookRewardedVideoAd());
	}
}
