/*
 * ShowZone subtype that the AppLovin adapters test for with instanceof.
 */
package adnetwork.applovin;

import ads.network.ShowZone;

/**
 * @noinspection unused
 */
public final class AppLovinAdResponse extends ShowZone {
    protected AppLovinAdResponse() {
        super(null);
    }
}
