/*
 * Marks a ShowZone as an AdMob response that carries no zone id.
 */
package admob;

import ads.network.ShowZone;

public final class AdMobResponse extends ShowZone {
    protected AdMobResponse() {
        super(null);
    }
}
