/*
 * Holder of one ad network zone id, set once by the constructor.
 */
package ads.network;

public class AdNetworkZone {

  private final String adNetworkZoneId;

  public AdNetworkZone(String adNetworkZoneId) {
    this.adNetworkZoneId = adNetworkZoneId;
  }

  public String getAdNetworkZoneId() {
    return adNetworkZoneId;
  }

}
