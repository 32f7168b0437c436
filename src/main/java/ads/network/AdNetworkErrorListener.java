/*
 * Abstract callback whose single method receives an AdNetworkError2.
 */
package ads.network;

public abstract class AdNetworkErrorListener {
  public abstract void onError(AdNetworkError2 tapsellError);
}
