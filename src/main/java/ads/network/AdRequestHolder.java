/*
 * Holder that pairs an AdNetwork with a zone id and general request parameters; all three fields
 * are final and set only by the constructor.
 */
package ads.network;

import ir.tapsell.plus.model.request.GeneralAdRequestParams;

public final class AdRequestHolder
        implements AdRequestCallback2
{
  public final AdNetwork network;
  public final String zoneId;
  public final GeneralAdRequestParams requestParams;

  public AdRequestHolder(AdNetwork network, String zoneId, GeneralAdRequestParams requestParams)
  {
    this.network = network;
    this.zoneId = zoneId;
    this.requestParams = requestParams;
  }

}
