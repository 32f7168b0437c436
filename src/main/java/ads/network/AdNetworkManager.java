/*
 * Creates and caches one AdNetwork per AdNetworkEnum. initAdNetwork builds a network only the
 * first time an enum is seen. It copies the ids from the AdNetworkModel into the shared
 * AppConfigHolder config, then constructs the network class for that enum. getAdNetwork returns
 * the cached instance, or null if initAdNetwork was never called for that enum. Later
 * initAdNetwork calls for an enum already present change nothing, not even the stored ids.
 */
package ads.network;

import android.content.Context;

import admob.AdMobNetwork;
import adnetwork.applovin.AppLovinAdNetwork;
import app.adcolony.AdColonyNetwork;
import ads.facebook.FacebookAdNetwork;
import chartboost.ChartboostAdNetwork;
import ir.tapsell.plus.adNetworks.tapsell.e_2;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.AdNetworkModel;
import logging.Logger2;
import mintegral.MintegralAdNetwork;
import settings.AppConfigHolder;
import unity.UnityAdNetwork;
import vungle.VungleAdNetwork;

import java.util.HashMap;

public final class AdNetworkManager {

  /**
   * initAdNetwork only adds entries for enums not yet present and never replaces one.
   */
  public final HashMap<AdNetworkEnum, AdNetwork> networks;

  public AdNetworkManager() {
    this.networks = new HashMap<>();
  }

  public final void initAdNetwork(Context context, AdNetworkEnum adNetworkEnum, AdNetworkModel adNetworkModel) {
    Logger2.log("AdNetworkManager", "initAdNetwork");
    if (!networks.containsKey(adNetworkEnum)) {
      Logger2.log("AdNetworkManager", "adNetwork " + adNetworkEnum.name() + " added to HashMap");
      // The containsKey check keeps one instance per enum, so repeated initialization does not
      // build a second network or overwrite config ids.
      this.networks.put(adNetworkEnum, getAdNetworkClassByName(context, adNetworkEnum, adNetworkModel));
    }
  }

  public final AdNetwork getAdNetwork(AdNetworkEnum adNetworkEnum) {
    Logger2.log("AdNetworkManager", "getAdNetwork");
    return this.networks.get(adNetworkEnum);
  }

  /**
   * Each named case writes the model's params into the config before constructing the network.
   * Chartboost also stores the signature and Mintegral the key. Example: UNITY_ADS stores the
   * params id as unityAdId and returns a UnityAdNetwork. An enum without its own case falls to
   * default and returns an e_2 without reading the model or writing config, so a null model is
   * only tolerated there.
   */
  private static AdNetwork getAdNetworkClassByName(Context context, final AdNetworkEnum name, AdNetworkModel adNetworkModel) {
    Logger2.log("AdNetworkManager", "getAdNetworkClassByName " + name);
    switch (name) {
      case UNITY_ADS:
        Logger2.log("AdNetworkManager", "init unity");
        AppConfigHolder.get().config.unityAdId = adNetworkModel.getParams().getId();
        return new UnityAdNetwork(context);

      case AD_MOB:
        Logger2.log("AdNetworkManager", "init adMob");
        AppConfigHolder.get().config.adMobId = adNetworkModel.getParams().getId();
        return new AdMobNetwork(context);

      case APPLOVIN:
        Logger2.log("AdNetworkManager", "init applovin");
        AppConfigHolder.get().config.appLovinId = adNetworkModel.getParams().getId();
        return new AppLovinAdNetwork(context);

      case CHARTBOOST:
        Logger2.log("AdNetworkManager", "init chartBoost");
        AppConfigHolder.get().config.chartBoostId = adNetworkModel.getParams().getId();
        AppConfigHolder.get().config.chartBoostSig = adNetworkModel.getParams().getSignature();
        return new ChartboostAdNetwork(context);

      case AD_COLONY:
        Logger2.log("AdNetworkManager", "init adColony");
        AppConfigHolder.get().config.adColonyId = adNetworkModel.getParams().getId();
        // Constructed without the context, unlike the other cases.
        return new AdColonyNetwork();

      case FACEBOOK:
        Logger2.log("AdNetworkManager", "init facebook");
        AppConfigHolder.get().config.facebookId = adNetworkModel.getParams().getId();
        return new FacebookAdNetwork(context);

      case VUNGLE:
        Logger2.log("AdNetworkManager", "init vungle");
        AppConfigHolder.get().config.vungleId = adNetworkModel.getParams().getId();
        return new VungleAdNetwork(context);

      case MINTEGRAL:
        Logger2.log("AdNetworkManager", "init mintegral");
        AppConfigHolder.get().config.mintegralId = adNetworkModel.getParams().getId();
        AppConfigHolder.get().config.mintegralKey = adNetworkModel.getParams().getKey();
        return new MintegralAdNetwork(context);

      case TAPSELL:
        Logger2.log("AdNetworkManager", "init tapsell");
        AppConfigHolder.get().config.tapsellId = adNetworkModel.getParams().getId();
        // Same class as the default case, but this case also stores the Tapsell id in the config.
        return new e_2(context);

      default:
        return new e_2(context);
    }
  }
}
