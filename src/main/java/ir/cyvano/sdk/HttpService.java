/*
 * Android service that owns the queue of outgoing statistics and tracks whether the app is in the
 * foreground. enqueue holds JSON in memory until onCreate opens the StatisticsStore, then writes
 * to the store and raises the pending count. A worker thread wakes every 25 seconds and, when
 * records are pending and a network is connected, posts them and saves each response. A
 * main-thread poller reads stateCounter, which the Databeen lifecycle hooks raise and lower, to
 * send a force exit when the app goes to the background. exitSent and exitDefined are shared by
 * the poller, onTaskRemoved and onStateUp to keep exit events from repeating.
 */
package ir.cyvano.sdk;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import ir.cyvano.sdk.callback.Callback;
import ir.cyvano.sdk.network.HttpClient;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpService extends Service implements Runnable {
	private static String logTag = "-HttpService.java";
	private static String statisticsUrl = "https://collector.example/v1/statistics";
	private static String dataTag = "Data";
	/**
	 * pendingCount and hasPending mirror the unsent rows in the store; hasPending decides whether
	 * the worker attempts a send pass.
	 */
	private static int pendingCount = 0;
	private static boolean hasPending = false;
	private static StatisticsStore database = null;
	private static String pendingJson;
	// -2: not tracked, -1: lifecycle callbacks unavailable, 0: background, >0: foreground
	private static int stateCounter = -2;
	/**
	 * Set once an exit event has gone out, or was skipped because the exit was defined; onStateUp
	 * clears it and opens a new session if it was set.
	 */
	private static boolean exitSent = false;
	public static boolean exitDefined = false;
	/**
	 * Holds events enqueued before onCreate created the store; onCreate drains it.
	 */
	private static ArrayList<String> pendingMessages = new ArrayList<String>();
	private static boolean sendingEnabled = false;
	private Thread worker = null;

	private void sleep(int ms) {
		try {
			Thread.sleep(ms);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	protected static void start(Activity activity) {
		activity.startService(new Intent(activity, HttpService.class));

	}
	/**
	 * The Handler binds to the calling thread's Looper; the caller is the callback run from
	 * onCreate, so the send runs on the main thread 7 seconds later.
	 */
	public static void schedulePlayerData(final Activity activity, final String market){
		int delay = 7000;
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
            @Override
            public void run() {
				Databeen.sendPlayerDataIp(activity,market);
            }
        }, delay);
	}

	/**
	 * Reads the static store once into a local, so the null check and the insert use the same
	 * reference.
	 */
	protected static void enqueue(String json) {

		StatisticsStore store = database;
		if (store == null) {
			pendingMessages.add(json);
			logDebug("Database is not initialized yet!");
		} else {
			store.insert(json);
			incrementPending();
		}
	}

	public static boolean isActive() {
		return stateCounter > 0;
	}

	/**
	 * Returns the body only on HTTP 200; any other status, a null response or an IOException
	 * yields "", which sendPendingData treats as failure and leaves the record for a later pass.
	 */
	public static String sendStatistics(String json) {
		logDebug(json);
		HttpClient.Response result = null;
		try {
			result = HttpClient.post(statisticsUrl, json);
		} catch (IOException e) {

		}
		if (result != null && result.statusCode == 200) {
			return result.body;
		}
		return "";
	}

	public static void markDefinedExit() {
		exitDefined = true;
	}

	/**
	 * An exit event sent earlier means the old session is closed, so a new one starts. The counter
	 * moves only while tracked (0 or above); -1 and -2 stay as they are.
	 */
	public static void onStateUp() {
		if (exitSent) {
			Databeen.startSession();
		}
		exitDefined = false;
		if (stateCounter >= 0)
			stateCounter++;
		exitSent = false;

	}

	@Override
	public IBinder onBind(Intent arg0) {

		return null;
	}

	protected static void logDebug(String msg) {
		if (Config.debug)
			Log.i(logTag, msg);
	}

	/**
	 * Never takes the counter below 0, and leaves -1 and -2 alone.
	 */
	public static void onStateDown() {
		if (stateCounter > 0)
			stateCounter--;
	}

	public static String getSecretKey() {
		EventSender.loadSecretKey();
		return EventSender.secretKey;
	}

	public static String getMarketName() {
		EventSender.loadMarketName();
		return EventSender.marketName;
	}

	@Override
	public void onCreate() {
		// Once the store exists, enqueue writes straight to it; the buffer is replayed from the
		// last index to the first, so its messages reach the store in reverse order.
		if (database == null) {
			database = new StatisticsStore(this);
		}
		if (pendingMessages.size() > 0) {
			for (int i = pendingMessages.size() - 1; i >= 0; i--) {
				enqueue(pendingMessages.get(i));
				pendingMessages.remove(i);
			}
		}
		// Reloads the count from the store, covering rows left from earlier runs as well as those
		// just replayed.
		loadPending();
		startStatePolling();
		if (worker == null) {
			worker = new Thread(this);
			worker.start();
		}
		Callback callback = CallbackHolder.callback;
		if (callback != null) {
			callback.onResult("");

		}

	}

	@Override
	public void onTaskRemoved(Intent rootIntent) {
		// Sends a force exit unless one was already sent or the exit was defined; setting exitSent
		// then stops the poller from sending another.
		if (!(exitDefined) && !exitSent) {
			Databeen.setForceExit();
		}
		exitSent = true;
		super.onTaskRemoved(rootIntent);
	}

	public static void initState() {
		{
			// Only an untracked or unavailable counter moves to 0; below Ice Cream Sandwich it
			// becomes -1, so the poller relies on SessionManager.shouldExit. A positive count is
			// kept.
			if (stateCounter < 0) {
				stateCounter = 0;
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH)
					stateCounter = -1;
			}
		}
	}
	public static void markActivityStopped(){
		if(stateCounter <=0)
			stateCounter = -2;
	}
	
	private static void incrementPending() {
		if (database != null) {
			pendingCount++;
			if (!hasPending) {
				hasPending = true;
			}
		}
	}

	/**
	 * Clamped at 0, so a count that drifts from the store still clears hasPending.
	 */
	private static void decrementPending() {
		StatisticsStore store = database;
		if (store != null) {
			pendingCount--;
			store.cleanUp();
			if (pendingCount <= 0) {
				pendingCount = 0;
				hasPending = false;
			}
		}

	}

	private static void loadPending() {
		StatisticsStore store = database;
		if (store != null) {
			pendingCount = store.getCount();
			hasPending = pendingCount > 0;
		}
	}

	private void sendPendingData() throws JSONException {

		// An empty json in the returned record means there is nothing to send; a missing ip or
		// location key throws JSONException up to run.
		PendingRecord pendingRecord = database.getNext();

		if (!pendingRecord.json.equals("")) {

			JSONObject jsonObject = new JSONObject(pendingRecord.json);
			String ip = jsonObject.get("ip").toString();
			String location = jsonObject.get("location").toString();
			String result;
			// placeholder ip or location values are filled in before sending
			if (ip.equals("0.0.0.1") || location.equals("-1.0,-1.0") || location.equals("-1.0, -1.0")
					|| location.equals("0,0")) {
				// Backslashes are stripped from the serialized text, and replace works on the
				// whole text, so every occurrence of a placeholder string changes, not just the
				// field: location "-1.0,-1.0" with market name m becomes "m".
				String json;
				if (ip.equals("0.0.0.1")) {
					if (!location.equals("-1.0,-1.0") && !location.equals("-1.0, -1.0")
							&& !location.equals("0,0")) {
						String key = getSecretKey();
						boolean valid = EventSender.isValid(key);
						json = jsonObject.toString().replace("\\", "");
						if (valid)
							json = json.replace("0.0.0.1", key);
					} else {
						String key = getSecretKey();
						String market = getMarketName();
						boolean valid = EventSender.isValid(key);
						json = jsonObject.toString().replace("\\", "");
						json = json.replace("-1.0,-1.0", market).replace("-1.0, -1.0", market).replace("0,0", market);
						if (valid)
							json = json.replace("0.0.0.1", key);
					}
					pendingJson = json;
				} else if (location.equals("-1.0,-1.0") || location.equals("-1.0, -1.0") || location.equals("0,0")) {
					String market = getMarketName();
					json = jsonObject.toString().replace("\\", "");
					json = json.replace("-1.0,-1.0", market).replace("-1.0, -1.0", market).replace("0,0", market);
					pendingJson = json;
				}
				result = sendStatistics(pendingJson);
				if (result.equals(""))
					return;
			} else {

				result = sendStatistics(pendingRecord.json);
				if (result.equals(""))
					return;

			}
			// Reached only with a non-empty response, which is saved against the record id before
			// the pending count drops.
			database.saveResponse(pendingRecord.id, result);
			decrementPending();

		}
	}

	private boolean isNetworkAvailable() {
		ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = manager.getActiveNetworkInfo();
		return (networkInfo != null && networkInfo.isConnected());
	}

	/**
	 * The first check runs after 2 seconds on the creating thread's Looper, and each check reposts
	 * itself every 4 seconds with no stop.
	 */
	private static void startStatePolling() {
		final Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				logDebug("state num is " + stateCounter);
				// 0 means no activity is counted: a force exit goes out once unless the exit was
				// defined, in which case only exitSent is set. A positive count refreshes the
				// session, -1 asks SessionManager whether to exit, and -2 does nothing.
				if (stateCounter == 0) {
					logDebug("app is in background ! ");
					if (!exitDefined && !exitSent) {
						{
							exitSent = true;
							Databeen.setForceExit();
							logDebug("sending exit data !");
						}
					} else {
						if ((exitDefined && !exitSent)) {
							exitSent = true;
						}
					}
				} else if (stateCounter > 0) {
					logDebug("app is in foreground !");
					SessionManager sessionManager = SessionManager.getInstance();
					if (sessionManager != null) {
						sessionManager.refresh();
					}
				} else if (stateCounter == -1) {
					SessionManager sessionManager = SessionManager.getInstance();
					if (sessionManager != null) {
						if (sessionManager.shouldExit()) {
							exitSent = true;
							Databeen.setForceExit();
							logDebug("sending exit data !");
						}
					}
				}
				handler.postDelayed(this, 4000);
			}
		}, 2000);

	}

	@Override
	public void run() {
		boolean isNetwork = false;
		while (true) {
			if (hasPending) {
				isNetwork = isNetworkAvailable();
				if (isNetwork) {
					// The count is read once before the loop, so a pass makes that many attempts
					// even when some fail. With no network the thread waits 60 seconds plus the
					// usual 25.
					int count = pendingCount;
					for (int i = 0; i < count; i++) {
						try {
							sendPendingData();
						} catch (JSONException e) {

							e.printStackTrace();
						}
					}
				} else {
					sleep(60000);
				}
			}
			sleep(25000);
		}
	}

}
