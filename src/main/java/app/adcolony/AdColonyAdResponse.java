/*
 * A ShowZone subtype that the AdColony adapters test for with instanceof before showing an ad.
 */
package app.adcolony;

import ads.network.ShowZone;

public final class AdColonyAdResponse extends ShowZone {
    protected AdColonyAdResponse() {
        super(null);
    }
}
