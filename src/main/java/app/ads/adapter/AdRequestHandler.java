/*
 * Lets subclasses serve ad requests through requestAd: the final onAdRequested override passes the
 * request params and the holder straight on, with the holder acting as the callback.
 */
package app.ads.adapter;

import ir.tapsell.plus.model.request.GeneralAdRequestParams;

import ads.network.AdRequestCallback2;
import ads.network.AdRequestHolder;

import app.ads.network.AdNetworkBridge;

public abstract class AdRequestHandler extends AdNetworkBridge {
    public abstract void requestAd(GeneralAdRequestParams generalAdRequestParams, AdRequestCallback2 adRequestCallback);

    @Override // app.ads.network.AdNetworkBridge
    public final void onAdRequested(GeneralAdRequestParams generalAdRequestParams, AdRequestHolder adRequestCallback) {
        requestAd(generalAdRequestParams, adRequestCallback);
    }
}
