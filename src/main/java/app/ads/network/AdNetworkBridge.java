/*
 * Relays ad-network outcomes to the objects waiting for them: load results go through
 * requestHolder and show results go through waterfallListener. Each notify or forward method does
 * nothing while its field is null, so the field must be set before a network reports. Both fields
 * are declared by interface but read through casts, so requestHolder must hold an AdRequestHolder
 * and waterfallListener a WaterfallShowListener, or the cast throws ClassCastException.
 */
package app.ads.network;

import ir.tapsell.plus.adNetworks.tapsell.d_2;
import ir.tapsell.plus.m_2;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;

import listeners.AdNetworkError;
import listeners.AdRequestCallback;
import ads.network.AdRequestHolder;
import listeners.CallbackHolder;

import app.ads.waterfall.WaterfallManager;
import app.ads.waterfall.WaterfallShowListener;

public class AdNetworkBridge {

    public CallbackHolder waterfallListener;
    public AdRequestCallback requestHolder;

    public void onAdRequested(GeneralAdRequestParams requestParams, AdRequestHolder adRequestCallback) {

    }


    public void onAdShowRequested(AdNetworkShowParams showOptions) {

    }

    public final void notifyLoadError(final AdNetworkError error) {
        if (requestHolder != null) {
            final GeneralAdRequestParams requestParams = ((AdRequestHolder) requestHolder).requestParams;
            m_2.a(new androidx.core.content.res.a_2(13, requestParams, error));
        }
    }

    public final void notifyLoaded(final d_2 adDataModel) {
        if (requestHolder != null) {
            String zoneId = ((AdRequestHolder) requestHolder).zoneId;
            final GeneralAdRequestParams requestParams = ((AdRequestHolder) requestHolder).requestParams;
            m_2.a(new ir.tapsell.plus.b_2(1, (AdRequestHolder) requestHolder, requestParams, adDataModel, zoneId));
        }
    }

    public final void notifyShown() {
        if (waterfallListener != null) {
            final WaterfallShowListener waterfallListener = (WaterfallShowListener) this.waterfallListener;
            // The win is marked for the local zone id and the zone model's id before the show is
            // finished with true as the success flag.
            WaterfallManager.markWin(waterfallListener.manager, waterfallListener.parameter.getZoneLocalId(), waterfallListener.parameter.getZoneModel().getZoneId());
            WaterfallManager.finishShowAd(waterfallListener.manager, waterfallListener.parameter, true);
        }
    }

    /**
     * Show errors take the WaterfallShowListener.onError path, which records the failure on the
     * reporting network's tracker and then notifies the manager.
     */
    public final void forwardError(final AdNetworkError error) {
        if (waterfallListener != null) {
            ((WaterfallShowListener) waterfallListener).onError(error);
        }
    }
}
