/*
 * Ad listener for native banners, adding no overrides of its own.
 */
package admob;

import com.google.android.gms.ads.AdListener;

public final class NativeBannerAdListener extends AdListener {
}
