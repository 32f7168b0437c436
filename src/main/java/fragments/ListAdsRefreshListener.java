/*
 * Swipe-to-refresh listener whose onRefresh sends the refresh to ListAdsFragment or PostFragment
 * by mode, casting owner and binding to that screen's types. requestAd reads the same two fields
 * as an Activity and ad request parameters, looks up the zone's request state, and then starts a
 * request, logs that one is still running, or posts a task.
 */
package fragments;

import android.app.Activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ir.cynorix.delta.databinding.FragmentAdsListBinding;
import ir.cynorix.delta.databinding.FragmentPostListBinding;
import ir.cynorix.delta.presentation.main.ads.listads.ListAdsFragment;
import ir.cynorix.delta.presentation.main.home.PostFragment;
import ir.tapsell.plus.m_2;
import ir.tapsell.plus.model.RequestStateEnum;
import ir.tapsell.plus.model.request.AdRequestParameters;

public final class ListAdsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final int mode;
    public final Object owner;
    public final Object binding;

    public ListAdsRefreshListener(int mode, Object owner, Object binding) {
        this.mode = mode;
        this.owner = owner;
        this.binding = binding;
    }

    public final void requestAd() {
        Activity activity = (Activity) this.owner;
        AdRequestParameters adRequestParameters = (AdRequestParameters) this.binding;
        mb.c_2 waterfallManager = new mb.c_2();
        ca.b_2.l("WaterfallManager", "request() Called.");
        mb.f_2 waterfallManager2 = mb.f_2.a();
        String zoneLocalId = adRequestParameters.getZoneLocalId();
        RequestStateEnum requestState;
        // A zone that h rejects, or that has no state entry, counts as UNKNOWN, so it falls into
        // the branch that starts a new request.
        if (waterfallManager2.h(zoneLocalId)) {
            mb.a_2 waterfallTask = mb.f_2.d();
            mb.e_2 zoneState = waterfallManager2.f(zoneLocalId);
            // getClass() throws NullPointerException here if d() returned null.
            waterfallTask.getClass();
            requestState = zoneState != null ? zoneState.c : RequestStateEnum.UNKNOWN;
        } else {
            requestState = RequestStateEnum.UNKNOWN;
        }
        // IN_REQUEST only warns, so a second call while a request runs starts nothing; IS_READY
        // and DELIVERED hand a task built from the same manager and parameters to m_2.a; any other
        // state does nothing.
        switch (requestState) {
            case UNKNOWN:
            case SEND_REQUEST:
            case FINISHED:
                waterfallManager.h(activity, adRequestParameters);
                return;

            case IN_REQUEST:
                ca.b_2.x("WaterfallManager", "Previous Request is Still Trying ...");
                return;

            case IS_READY:
            case DELIVERED:
                m_2.a(new androidx.constraintlayout.motion.widget.a_2(8, waterfallManager, adRequestParameters));
                return;

            default:
                return;
        }
    }

    @Override
    public final void onRefresh() {
        // Any mode other than 0 takes the PostFragment path, so a mismatched owner or binding
        // fails with ClassCastException.
        switch(mode) {
            case 0:
                ListAdsFragment.refreshAds((ListAdsFragment)owner, (FragmentAdsListBinding) binding);
                break;
            default:
                PostFragment.refreshAndScroll((PostFragment) owner, (FragmentPostListBinding) binding);
                break;
        }
    }
}
