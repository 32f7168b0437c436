/*
 * Rewarded load callback with no overrides of its own.
 */
package admob;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {
}
