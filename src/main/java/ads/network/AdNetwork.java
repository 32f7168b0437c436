/*
 * Holds the state for one ad network and routes show requests to per-zone bridges or to an error.
 * initialize2 builds the network's adapter class by reflection into the static AdapterRegistry and
 * reads it back into loader. showAd2 checks the activity, asks for a load by ad type when no
 * bridge is registered for the zone, then calls showAdFromAdNetwork2. That call needs a ShowZone
 * in zoneStates and an AdNetworkBridge in adapters under the same local zone id. Failures on this
 * path go to reportError, which notifies the listener and sends an error report.
 */
package ads.network;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;

import app.ads.network.AdNetworkBridge;
import app.ads.waterfall.WaterfallShowListener;
import app.state.ToggleState;
import ir.tapsell.plus.m_2;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.AdTypeEnum;
import ir.tapsell.plus.model.show.ShowParameter;
import logging.Logger2;
import net.evbevex.WebServices;
import registry.AdapterRegistry;
import registry.AdapterRegistryHolder;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

public class AdNetwork {
  /**
   * Set by initialize2 and used as the network in the errors built for this instance, including by
   * AdShowRunnable.
   */
  public AdNetworkEnum adNetwork;

  /**
   * Keyed by local zone id; a zone must be present here before showAdFromAdNetwork2 can reach a
   * bridge.
   */
  public final HashMap<String, ShowZone> zoneStates = new HashMap<>();

  /**
   * Keyed by the local zone id given to registerAdapter; a later registration for the same id
   * replaces the earlier bridge.
   */
  public final HashMap<String, AdNetworkBridge> adapters = new HashMap<>();

  /**
   * The load methods do nothing in this class; requestAdByType dispatches to them, and since none
   * is final a subclass can override them.
   */
  public void loadRewardedVideo(String zoneId) {
  }

  public boolean isReady() {
    return false;
  }

  public void loadInterstitial(String zoneId) {
  }

  /**
   * Returns false here, so on this class showAd2 always takes the not-ready branch unless a
   * subclass overrides this method.
   */
  public boolean isActivityReady(Activity activity) {
    return false;
  }

  public void loadStandardBanner(String zoneId) {
  }

  public void loadNativeBanner(String zoneId) {
  }

  public void loadNativeVideo(String zoneId) {
  }

  public final void initialize2(AdNetworkEnum adNetwork) {
    this.adNetwork = adNetwork;
    // make sure both registries are initialized before they are read
    AdapterRegistryHolder.get();
    AdapterRegistry.getInstance();
    String className = AdapterRegistry.adapterClassNames.get(adNetwork);
    // instantiate the adapter class registered for this network
    try {
      ToggleState adapter = (ToggleState) Class.forName(className).getConstructor().newInstance();
      AdapterRegistry.adapters.put(adNetwork, adapter);
    } catch (NoSuchMethodException e) {
      Log.e("NoSuchMethodException", e.getMessage());
      e.printStackTrace();
    } catch (IllegalAccessException e) {
      Log.e("IllegalAccessException", e.getMessage());
      e.printStackTrace();
    } catch (InstantiationException e) {
      Log.e("InstantiationException", e.getMessage());
      e.printStackTrace();
    } catch (InvocationTargetException e) {
      // InvocationTargetException wraps whatever the constructor threw, so its cause is logged
      // instead of its own message.
      Log.e("Invo", String.valueOf(e.getCause()));
      e.printStackTrace();
    } catch (ClassNotFoundException e) {
      Log.e("ClassNotFoundException", e.getMessage());
      e.printStackTrace();
    }
    AdapterRegistryHolder.get();
    AdapterRegistry.getInstance();
    // Because loader is read from the registry rather than from the local instance, a failed
    // construction leaves loader with whatever entry the registry already held for this network,
    // possibly null.
    loader = AdapterRegistry.adapters.get(adNetwork);
  }

  /**
   * Assigned by initialize2; null before it runs.
   */
  public ToggleState<?> loader;

  /**
   * The error text shows how far the lookup got: no ShowZone for the local id gives "Ad is not
   * ready", while a zone without a bridge gives the not-initialized message. On success the bridge
   * gets params built from the activity, zone, network zone id, ad type and listener, and no error
   * is reported.
   */
  public void showAdFromAdNetwork2(Activity activity, ShowParameter parameter,
                                   String adNetworkZoneId,
                                   AdTypeEnum adType,
                                   @NonNull WaterfallShowListener listener
  ) {
    Logger2.log("AdNetworkImp", "showAdFromAdNetwork() Called.");
    String errorMessage = null;
    ShowZone zone = zoneStates.get(parameter.getZoneLocalId());
    if (zone != null) {
      // The activity is stored on the zone before the bridge lookup, so the zone keeps the latest
      // activity even when the show then fails.
      zone.activity = activity;
      AdNetworkBridge adapterAd = getAdapter(parameter.getZoneLocalId());
      if (adapterAd != null)
      {
        adapterAd.onAdShowRequested(
            parameter.createAdNetworkShowParams(activity, zone, adNetworkZoneId, adType, listener)
        );
        return;
      }
      else {
        errorMessage = "This Ad Type Is Not Initialized In This AdNetwork!";
      }
    }
    if (errorMessage == null) {
      errorMessage = "Ad is not ready";
    }
    reportError(activity, adNetwork, adNetworkZoneId, listener, errorMessage);
  }

  /**
   * The listener is notified before the error report is sent, so it is called even if sending the
   * report fails.
   */
  public static void reportError(Activity activity, AdNetworkEnum adNetworkEnum, String adNetworkZoneId,
      @NonNull WaterfallShowListener listener, String errorMessage) {
    AdNetworkError2 adNetworkError = new AdNetworkError2(adNetworkEnum, adNetworkZoneId, errorMessage);
    listener.onError(adNetworkError);
    WebServices.sendErrorReport(activity, errorMessage);
  }

  /**
   * Returns true unless the app's manifest meta-data sets key to false. A missing meta-data
   * bundle, a missing key or a NameNotFoundException all keep the default true. Example: key set
   * to false returns false; no meta-data block returns true.
   */
  public static boolean isAllowedByManifest(Context context, String key) {

    boolean isAllowed = true;
    try {
      int flags = PackageManager.GET_META_DATA;
      ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), flags);
      Bundle bundle = ai.metaData;
      if (bundle != null) {
        isAllowed = bundle.getBoolean(key, true);
      }
      Logger2.log("AdNetworkImp", "Has the user allowed Tapsell to initialize other ad networks? " + isAllowed);
    } catch (PackageManager.NameNotFoundException e) {
      Logger2.log("AdNetworkImp", "User hasn't specified manifest meta for initializing this adNetwork. Using default config.");
      e.printStackTrace();
    }
    return isAllowed;
  }

  /**
   * If the activity is ready but no bridge is registered, requestAdByType runs and
   * showAdFromAdNetwork2 is still called at once. It finds a bridge only if the load registered
   * one synchronously; otherwise it reports an error. If the activity is not ready, an
   * AdShowRunnable of kind 0 goes to m_2.a and reports an unsupported-app error when run. That
   * runnable casts the listener to CallbackHolder, so the listener must be one.
   */
  public void showAd2(Activity activity, ShowParameter showParameter,
                      String adNetworkZoneId,
                      AdTypeEnum adType,
                      @NonNull WaterfallShowListener listener)
  {
    Logger2.log("AdNetworkImp", "showAd() Called.");

    if (isActivityReady(activity)) {
        AdNetworkBridge adapter = getAdapter(showParameter.getZoneLocalId());
        if (adapter == null)
        {
          requestAdByType(showParameter.getAdType(), showParameter.getZoneLocalId());
        }
        showAdFromAdNetwork2(activity, showParameter, adNetworkZoneId, adType, listener);
        return;
    } else {
      m_2.a(new AdShowRunnable(this, 0, listener, adNetworkZoneId));
    }
  }

  /**
   * Ad types without a case are ignored; a null adType throws NullPointerException from the
   * switch.
   */
  public final void requestAdByType(AdTypeEnum adType, String zoneId) {
      switch (adType) {
        case INTERSTITIAL:
          loadInterstitial(zoneId);
          break;
        case REWARDED_VIDEO:
          loadRewardedVideo(zoneId);
          break;
        case NATIVE_BANNER:
          loadNativeBanner(zoneId);
          break;
        case NATIVE_VIDEO:
          loadNativeVideo(zoneId);
          break;
        case STANDARD_BANNER:
          loadStandardBanner(zoneId);
          break;
      }
  }

  /**
   * Bridges registered here are what getAdapter and the show path look up by local zone id.
   */
  public final void registerAdapter(String zoneId, AdNetworkBridge adapter) {
    if (this.adapters != null) {
      adapters.put(zoneId, adapter);
    }
  }

  public final AdNetworkBridge getAdapter(String zoneId) {
    if (this.adapters != null) {
      return adapters.get(zoneId);
    }
    return null;
  }

}
