/*
 * Static entry point of an analytics SDK. init reads the app label, package and version, sets up
 * the session, ad-id and event-sending helpers, and hooks activity lifecycle callbacks. The public
 * send methods check their arguments and hand each event to EventSender. The initialized flag only
 * triggers a logged warning: every send method that checks it still forwards the event. Lifecycle
 * callbacks feed a foreground counter in HttpService and restart sessions that expired while
 * paused. Player data is sent once per install, tracked by a private preference flag, after
 * HttpService startup runs the callback that init stores.
 */
package ir.cyvano.sdk;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;

import ir.cyvano.sdk.callback.Callback;

import org.json.JSONException;

public class Databeen {
	private static String logTag = "Databeen.class";
	/**
	 * Set only by init once key and market are both non-empty; the other methods read it only to
	 * decide whether to log a warning.
	 */
	private static boolean initialized = false;
	private static String forceRunKey = "frun";
	public static String sent_Json;

	/**
	 * Logs a warning when init has not run, but still forwards the active-user event.
	 */
	public static void SetActiveUser() {
		if (!initialized) {
			warnNotInitialized();
		}
		EventSender.sendActiveUser();

	}

	/**
	 * Opens a new session in EventSender before sending its start event; called from init, from
	 * onActivityResumed after an expired pause, and from HttpService.onStateUp once an exit has
	 * been sent.
	 */
	protected static void startSession() {

		if (!initialized) {
			warnNotInitialized();
		}
		EventSender.beginSession();
		EventSender.sendSessionStart();

	}

	/**
	 * init calls this only when SDK_INT is at least 14, the API level the annotation names.
	 */
	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	private static void registerLifecycleCallbacks(final Activity parentActivity) {
		Application application = parentActivity.getApplication();

		application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

			public void onActivityCreated(Activity arg0, Bundle arg1) {

			}

			public void onActivityDestroyed(Activity arg0) {
				SessionManager session;
				if ((session = SessionManager.getInstance()) != null)
					session.onActivityDestroyed();
			}

			public void onActivityPaused(Activity arg0) {
				SessionManager session;
				if ((session = SessionManager.getInstance()) != null)
					session.onActivityPaused();

			}

			// A pause that outlived the session timeout closes the old session with a force exit
			// stamped with the recorded exit time, then opens a new one; otherwise the session
			// resumes and the foreground count rises.
			public void onActivityResumed(Activity arg0) {
				SessionManager session;
				if ((session = SessionManager.getInstance()) != null)
					if (session.wasPaused() && session.isSessionExpired()) {
						setForceExit(session.getExitTime());
						startSession();
					} else {
						session.onActivityResumed();
						Databeen.stateUp();
					}
			}

			public void onActivitySaveInstanceState(Activity arg0, Bundle arg1) {

			}

			public void onActivityStarted(Activity arg0) {

			}

			// Lowers the foreground count, then markActivityStopped turns any count of 0 or less
			// into -2; with one visible activity the counter goes 1, then 0, then -2.
			public void onActivityStopped(Activity arg0) {
				Databeen.stateDown();
				HttpService.markActivityStopped();
			}
		});
	}

	private static void logMessage(String msg) {
		if (Config.debug)
			Log.i(logTag, msg);
	}

	private static void warnNotInitialized() {
		logMessage("please init Databeen class");
	}

	/**
	 * A missing key reads as the -1 default, so every value other than 1 counts as a first run
	 * until markFirstRun stores 1.
	 */
	private static boolean isFirstRun(Activity activity) {
		return activity.getPreferences(Activity.MODE_PRIVATE).getInt(forceRunKey, -1) != 1;
	}

	/**
	 * commit writes synchronously, so the flag is stored before sendPlayerData returns.
	 */
	private static void markFirstRun(Activity activity) {
		SharedPreferences preferences = activity.getPreferences(Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putInt(forceRunKey, 1);
		editor.commit();
	}

	/**
	 * The key is checked first, then the market; an empty value for either only logs which one is
	 * missing and leaves the SDK uninitialized.
	 */
	public static void init(final Activity activity, String key, final String market) {
		String errorMessage;
		if ("".equals(key)) {
			errorMessage = "please set [secret_key]";
		} else {
			if (!"".equals(market)) {
				PackageManager packageManager = activity.getPackageManager();
				// Each app fact has a fallback (a single space, or 0 for versionCode), so a failed
				// lookup is logged and init carries on.
				String applicationName = " ";

				try {
					applicationName = activity.getApplicationInfo().loadLabel(packageManager).toString();

				} catch (Exception e) {
					logMessage(e.getMessage());
				}

				String applicationPackage = " ";

				try {
					applicationPackage = activity.getApplicationContext().getPackageName();
				} catch (Exception e) {
					logMessage(e.getMessage());
				}

				String versionName = " ";
				int versionCode = 0;

				try {
					PackageInfo packageInfo = packageManager.getPackageInfo(activity.getPackageName(), 0);
					versionName = packageInfo.versionName;
					versionCode = packageInfo.versionCode;
				} catch (Exception e) {
					logMessage(e.getMessage());
				}
				initialized = true;
				SessionManager.init(activity);
				AdIdProvider.init(activity);
				EventSender.init(activity, applicationName, key, versionName, versionCode, market, applicationPackage);
				// HttpService.onCreate invokes this callback, which uses schedulePlayerData to run
				// sendPlayerDataIp about 7 seconds later; the market string is what arrives there
				// as the ip argument.
				CallbackHolder.callback = new Callback() {
					@Override
					public void onResult(String response) {
						HttpService.schedulePlayerData(activity, market);
					}
				};
				HttpService.initState();
				// Lifecycle callbacks are registered only from API 14 on. Otherwise foreground
				// tracking falls back to the counter state chosen by initState.
				if (Build.VERSION.SDK_INT >= 14)
					registerLifecycleCallbacks(activity);
				// isActive is true only for a counter above 0, and initState never sets that, so a
				// first init always starts a session; a repeated init while activities are counted
				// does not.
				if (!HttpService.isActive())
					startSession();

				return;
			}
			errorMessage = "please set [market]";
		}
		logMessage(errorMessage);
	}

	public static void sendContentViewData(String taget, String result) {
		if (!initialized) {
			warnNotInitialized();
		}
		// The call is dropped only when both values fail the emptiness test; if just one of them
		// fails, the event is still sent.
		if (((result != "" ? 0 : 1) & (taget == "" ? 1 : 0)) != 0) {
			logMessage("please fill required params [contenttype] & [result]");
			return;
		}
		EventSender.sendContentView(taget, result);

	}

	public static void sendContentViewData(String taget, String result, String[] optionalKeys, String[] optionalValues)
			throws JSONException {
		if (!initialized) {
			warnNotInitialized();
		}
		if (((result != "" ? 0 : 1) & (taget == "" ? 1 : 0)) != 0) {
			logMessage("please fill required params [contenttype] & [result]");
			return;
		}
		// Keys and values are paired by index, so unequal lengths abort the send; a null array
		// throws NullPointerException here.
		if (optionalKeys.length != optionalValues.length) {
			logMessage("please use [optionalKeys] and [optionalValues] with same array size");
			return;
		}
		EventSender.sendContentView(taget, result, optionalKeys, optionalValues);

	}

	public static void sendCustomEventData(String name, String[] keys, String[] values) {
		if (!initialized) {
			warnNotInitialized();
		}
		// An empty name only logs; unlike null or mismatched arrays below, it does not stop the
		// event.
		if (name == "") {
			logMessage("[eventName] should not be NULL");
		}
		if (keys == null) {
			logMessage("[keys] should not be NULL");
			return;
		}
		if (values == null) {
			logMessage("[values] should not be NULL");
			return;
		}
		if (keys.length != values.length) {
			logMessage("please use [keys] and [values] with same array size");
			return;
		}
		EventSender.sendCustomEvent(name, keys, values);

	}

	public static void sendEndLevelData(String taget, String score, boolean result) {
		if (!initialized) {
			warnNotInitialized();
		}
		// Only the level name is required; score and result are forwarded as given.
		if (taget == "") {
			logMessage("please fill required params [levelname]");
			return;
		}
		EventSender.sendEndLevel(taget, score, result);
	}

	public static void sendEndLevelData(String taget, String score, boolean result, String[] optionalKeys,
			String[] optionalValues) throws JSONException {
		if (!initialized) {
			warnNotInitialized();
		}
		if (taget == "") {
			logMessage("please fill required params [levelname] & [score] & [success]");
			return;
		}
		if (optionalKeys.length != optionalValues.length) {
			logMessage("please use [optionalKeys] and [optionalValues] with same array size");
			return;
		}
		EventSender.sendEndLevel(taget, score, result, optionalKeys, optionalValues);
	}
	
	/**
	 * No argument checks: both page values go to EventSender unchanged.
	 */
	public static void sendPageViewData(String pageName,String pageTitle){
		if (!initialized) {
			warnNotInitialized();
		}
		EventSender.sendPageView(pageName, pageTitle);
		

		
	}
	
	public static void sendPageViewData(String pageName,String pageTitle,String[] optionalKeys,String[] optionalValues){
		if (!initialized) {
			warnNotInitialized();
		}
		EventSender.sendPageView(pageName, pageTitle,optionalKeys,optionalValues);
		
	}

	/**
	 * Width and height start at -1 and keep that value if reading the display throws. Below API 13
	 * getSize is skipped, so the fresh Point gives a resolution of 0x0.
	 */
	public static void sendPlayerData(Activity activity, String externalIp) {
		int deviceHeight = -1;
		int deviceWidth = -1;
		Exception outter;
		try {
			Display display = activity.getWindowManager().getDefaultDisplay();
			Point point = new Point();
			if (Build.VERSION.SDK_INT >= 13) {
				display.getSize(point);
			}
			deviceWidth = point.x;
			deviceHeight = point.y;
		} catch (Exception e) {
			// If even logging the display error throws, the method returns without sending
			// anything.
			try {
				logMessage(e.getMessage());
			} catch (Exception ee) {
				outter = ee;
				logMessage(outter.getMessage());
				return;
			}
		}
		try {
			String apiVersion = Build.VERSION.SDK_INT + "";
			String deviceModel = Build.MANUFACTURER + " " + Build.MODEL;
			String resolution = deviceWidth + "x" + deviceHeight;
			String ip = externalIp;
			// The ad id falls back to "0" until AdIdProvider holds a non-empty value.
			String adId ="0";
			if(AdIdProvider.adId !=null && !AdIdProvider.adId.equals("") && AdIdProvider.adId != ""){
				adId = AdIdProvider.adId;
			}
			else{
				logMessage("ADID NOT INITIALIZED YET");
			}
			// An exception anywhere from here to markFirstRun skips storing the flag, so a later
			// sendPlayerDataIp call tries again.
			String url = QueryBuilder.build(apiVersion, deviceModel, resolution, ip,adId);
			EventSender.sendPlayerInfo(url);
			markFirstRun(activity);
			return;
		} catch (Exception e) {
			outter = e;
		}
		logMessage(outter.getMessage());
	}

	public static void sendPlayerDataIp(final Activity activity,final String ip) {
		if(!initialized){
			warnNotInitialized();
		}
		// Runs only until markFirstRun stores the flag. Both callbacks end in sendPlayerData; the
		// first also forwards the response it receives to sendPlayerInfo.
		if (Databeen.isFirstRun(activity)) {
			PlayerDataRequester.request(new Callback() {
				@Override
				public void onResult(String response) {
					EventSender.sendPlayerInfo(response);
					sendPlayerData(activity,ip);
				}
			}, new Callback() {
				@Override
				public void onResult(String response) {
					sendPlayerData(activity,ip);
				}
			});
		}
	}

	public static void sendProfileData(String username, String fullname, String gender, String cash, String money,
			String email, String phone) {
		
		if (!initialized) {
			warnNotInitialized();
		}
		EventSender.sendProfile(username, fullname, gender, cash, money, email, phone);

	}

	public static void sendProfileData(String username, String fullname, String gender, String cash, String money,
			String email, String phone, String[] keys, String[] values) {
		
		if (!initialized) {
			warnNotInitialized();
		}
		// Extra profile fields are paired by index; mismatched lengths drop the whole profile
		// event.
		if(keys.length != values.length){
			logMessage("please use [keys] and [values] with same array size");
			return;
		}
		EventSender.sendProfile(username, fullname, gender, cash, money, email, phone,keys,values);
		

	}
	
	public static void sendPurchaseData(String sku, String amount){
		if (!initialized) {
			warnNotInitialized();
		}
		EventSender.sendPurchase(sku, amount);
		
	}
	
	public static void sendPurchaseData(String sku, String amount,String[] optionalKeys, String[] optionalValues){
		if (!initialized) {
			warnNotInitialized();
		}
		if(optionalKeys.length != optionalValues.length){
			logMessage("please use [optionalKeys] and [optionalValues] with same array size");
			return;
		}
		EventSender.sendPurchase(sku, amount,optionalKeys,optionalValues);
		

	}
	
	public static void sendRatedData(String rateName, int rate){
		if (!initialized) {
			warnNotInitialized();
		}
		if(rateName == "" ){
			logMessage("please fill required params [rateName] & [rate]");
			return;
		}
		EventSender.sendRated(rateName, rate);
		
	}
	public static void sendRatedData(String rateName, int rate,String[] optionalKeys,String[] optionalValues) throws JSONException{
		if (!initialized) {
			warnNotInitialized();
		}
		// Unlike the two-argument overload, an empty rate name only logs here, and the event still
		// goes out when the arrays match.
		if(rateName == "" ){
			logMessage("please fill required params [rateName] & [rate]");
		}
		if(optionalKeys.length != optionalValues.length){
			logMessage("please use [optionalKeys] and [optionalValues] with same array size");
			return;
		}
		EventSender.sendRated(rateName, rate,optionalKeys,optionalValues);
	}
	public static void sendSharedData(String method, String name){
		if (!initialized) {
			warnNotInitialized();
		}
		if(((name != "" ? 0 : 1) & (method == "" ? 1 : 0)) != 0){
			logMessage("please fill required params [method] & [shareName]");
			return;
		}
		EventSender.sendShared(method, name);
		
		
	}
	public static void sendSharedData(String method, String name,String[] optionalKeys,String[] optionalValues) throws JSONException{
		if (!initialized) {
			warnNotInitialized();
		}
		// As with the rated overload, this check only logs and does not stop the send.
		if(((name != "" ? 0 : 1) & (method == "" ? 1 : 0)) != 0){
			logMessage("please fill required params [method] & [shareName]");
		}
		if(optionalKeys.length != optionalValues.length ){
			logMessage("please use [optionalKeys] and [optionalValues] with same array size");
			return;
		}
		EventSender.sendShared(method, name,optionalKeys,optionalValues);
		
		
		
	}
	public static void sendStartLevelData(String taget) {
		if (!initialized) {
			warnNotInitialized();
		}
		if (taget == "") {
			logMessage("please fill required params [levelname]");

			return;
		}
		EventSender.sendStartLevel(taget);
		
	}

	public static void sendStartLevelData(String taget, String[] optionalKeys, String[] optionalValues)
			throws JSONException {
		if (!initialized) {
			warnNotInitialized();
		}
		if (taget == "") {
			logMessage("please fill required params [levelname]");

			return;
		}
		if (optionalKeys.length != optionalValues.length) {
			logMessage("please use [optionalKeys] and [optionalValues] with same array size");
			return;
		}
		EventSender.sendStartLevel(taget, optionalKeys, optionalValues);
		
	}

	/**
	 * Switches the Log.i output of both this class and HttpService, which read Config.debug for
	 * each message.
	 */
	public static void setDebugging(boolean active) {
		Config.debug = active;
	}

	/**
	 * Marks the exit as intended before sending the normal exit, so the HttpService background
	 * check and onTaskRemoved skip their force exit.
	 */
	public static void setDefineExit() {
		HttpService.markDefinedExit();
		setNormalExit();
	}

	public static void setForceExit() {

		if (!initialized) {
			warnNotInitialized();
		}
		EventSender.sendForceExit();

	}

	/**
	 * Used on resume after an expired session, passing the exit time SessionManager recorded.
	 */
	public static void setForceExit(long t) {
		if (!initialized) {
			warnNotInitialized();
		}

		EventSender.sendForceExit(t);

	}

	public static void setNormalExit() {

		if (!initialized) {
			warnNotInitialized();
		}
		EventSender.sendNormalExit();

	}

	/**
	 * Goes straight to the SessionManager instance, so SessionManager.init, run from init, must
	 * have happened first.
	 */
	public static void setSessionTimeOut(long sessionTimeout) {

		SessionManager.getInstance().setSessionTimeOut(sessionTimeout);

	}

	/**
	 * Lifecycle hooks call this and stateUp to move the HttpService foreground counter.
	 */
	public static void stateDown() {
		HttpService.onStateDown();
	}

	public static void stateUp() {
		HttpService.onStateUp();
	}

}
