/*
 * Per-zone state keyed by a local zone id; showAdFromAdNetwork2 stores the showing activity here
 * before looking up the zone's bridge.
 */
package ads.network;

import android.app.Activity;

public class ShowZone {
  public final String zoneLocalId;

  public Activity activity;

  public ShowZone(String zoneLocalId) {
    this.zoneLocalId = zoneLocalId;
  }

  public final Activity getActivity() {
    return activity;
  }

  public final String getZoneLocalId() {
    return zoneLocalId;
  }

}
