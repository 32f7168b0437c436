// Stand-in for the Tapsell Plus ad SDK, which no registry here serves. It serves no ads: no ad
// network is set up, so initialize reports success with no network (null), and the GDPR consent
// the app gives is kept in the app's preferences.
package ir.tapsell.plus;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class TapsellPlus {
    private static final String TAG = "TapsellPlus";
    private static final String PREFS = "tapsell_plus";
    private static final String KEY_GDPR_CONSENT = "gdpr_consent";

    private TapsellPlus() {
    }

    /** Answers the listener once, on the main thread, as the SDK does after its set-up. */
    public static void initialize(Context context, String appKey, final TapsellPlusInitListener listener) {
        Log.i(TAG, "initialize: no ad network is available, ads will report no fill");
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInitializeSuccess(null);
            }
        });
    }

    public static void setGDPRConsent(Context context, boolean consent) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .edit()
                .putBoolean(KEY_GDPR_CONSENT, consent)
                .apply();
    }
}
