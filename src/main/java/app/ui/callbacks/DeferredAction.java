/*
 * Lets a fragment call be built now and run later as a Callback. The handler is picked when invoke
 * runs, and its return value is passed back unchanged.
 */
package app.ui.callbacks;

import ir.cynorix.common.base.component.BaseFragment;
import ir.cynorix.delta.domain.model.ads.DetailAdsResponse;
import ir.cynorix.delta.presentation.main.ads.detail.DetailAdsFragment;
import ir.cynorix.delta.presentation.main.home.adapter.PostDetailAdapter;
import ir.cynorix.delta.presentation.main.home.detial.PostDetailFragment;

import functions.Callback;

/**
 * Parameterless action that runs a fragment handler with the captured argument and fragment,
 * chosen by {@link #kind}.
 */
public final class DeferredAction implements Callback {

    public final int kind;
    public final Object argument;
    public final BaseFragment fragment;

    public DeferredAction(final Object argument, final BaseFragment fragment, int kind) {
        this.kind = kind;
        this.argument = argument;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Kind 0 needs a DetailAdsResponse.SocialAndCall and a DetailAdsFragment. Every other
        // kind, not just 1, takes the default branch and needs a PostDetailAdapter and a
        // PostDetailFragment. Otherwise the casts throw ClassCastException.
        switch (kind) {
            case 0:
                return DetailAdsFragment.onSocialAndCallClick((DetailAdsResponse.SocialAndCall) argument, (DetailAdsFragment) fragment);
            default:
                return PostDetailFragment.updateAdapter((PostDetailAdapter) argument, (PostDetailFragment) fragment);
        }
    }

}
