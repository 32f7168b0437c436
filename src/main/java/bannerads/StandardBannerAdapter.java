/*
 * Banner adapter that plugs into ma.a_2 through its a and b hooks: a casts the request params and
 * hands the holder to startRequest, b casts the show params and keeps their callback, and
 * clearContainer empties a container view.
 */
package bannerads;

import android.view.ViewGroup;

import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.request.StandardBannerAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;
import ir.tapsell.plus.model.show.AdNetworkStandardShowParams;

import ads.network.b_2;
import ads.network.i_2;

public class StandardBannerAdapter extends ma.a_2 {
    public boolean isRequested = false;

    /**
     * Stores the holder in the inherited b_4 field and resets isRequested, so each new request
     * starts out unrequested.
     */
    public void startRequest(StandardBannerAdRequestParams standardBannerAdRequestParams, b_2 adRequestHolder) {
        this.b_4 = adRequestHolder;
        this.isRequested = false;
    }

    public void setShowParams(AdNetworkStandardShowParams adNetworkStandardShowParams) {
        this.a_5 = adNetworkStandardShowParams.getAdNetworksShowCallback();
    }

    @Override
    public final void a(GeneralAdRequestParams generalAdRequestParams, b_2 adRequestHolder) {
        // Throws ClassCastException if the params are not StandardBannerAdRequestParams.
        startRequest((StandardBannerAdRequestParams) generalAdRequestParams, adRequestHolder);
    }

    @Override
    public final void b(AdNetworkShowParams adNetworkShowParams) {
        setShowParams((AdNetworkStandardShowParams) adNetworkShowParams);
    }

    public void clearContainer(i_2 showZone, ViewGroup viewGroup) {
        if (viewGroup != null) {
            viewGroup.removeAllViews();
        }
    }
}
