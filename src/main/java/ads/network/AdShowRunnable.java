/*
 * Runnable that performs one of two deferred actions chosen by kind, casting target, payload and
 * extra to the types that kind expects. Kind 0 reports to a waterfall listener that the app is not
 * supported by the target AdNetwork. Any other kind forwards to AdNetworkShower.show. If the
 * arguments do not match the kind, run throws ClassCastException.
 */
package ads.network;

import app.ads.waterfall.WaterfallShowListener;
import ir.tapsell.plus.model.show.AdNetworkShowParams;
import unity.AdNetworkShower;
import unity.ShowCallback;

public final class AdShowRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;
    public final Object extra;

    public AdShowRunnable(Object target, int kind, Object payload, Object extra) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AdNetwork adNetwork = (AdNetwork) target;
                // payload is cast to CallbackHolder and later to WaterfallShowListener, so it must
                // implement both.
                CallbackHolder callbackHolder = (CallbackHolder)payload;
                String adNetworkZoneId = (String)extra;
                // Example: for an AdNetwork whose adNetwork is UNITY_ADS, the message is "This App
                // Is Not Supported by " followed by that enum's string form.
                AdNetworkError2 adNetworkError = new AdNetworkError2(
                        adNetwork.adNetwork,
                        adNetworkZoneId,
                        "This App Is Not Supported by "
                                + adNetwork.adNetwork
                );
                ((WaterfallShowListener) callbackHolder).onError(adNetworkError);
                break;
            default:
                AdNetworkShower adNetworkShower = (AdNetworkShower) target;
                ShowCallback showCallback = (ShowCallback)payload;
                AdNetworkShowParams networkShowParams = (AdNetworkShowParams)extra;
                AdNetworkShower.show(adNetworkShower,showCallback,networkShowParams);
                break;
        }
    }
}
