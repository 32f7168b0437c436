/*
 * Interstitial load callback with no overrides of its own.
 */
package admob;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
}
