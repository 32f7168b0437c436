/*
 * Turns a click value into a call on a static fragment handler. The kind fixed at construction
 * picks the handler, and invoke returns whatever that handler returns.
 */
package app.ui.callbacks;

import multiview.MultiViewItem;

import ir.cynorix.delta.domain.room.post.Post;
import ir.cynorix.delta.presentation.main.ads.detail.DetailAdsFragment;
import ir.cynorix.delta.presentation.main.home.PostFragment;
import ir.cynorix.delta.presentation.main.home.detial.PostDetailFragment;
import ir.cynorix.delta.presentation.main.home.search.SearchPostFragment;

import functions.Function1;

/**
 * Single-argument function that forwards its value to one of several fragment handlers,
 * chosen by {@link #kind}.
 */
public final class DispatchFunction implements Function1 {

    public final int kind;

    public DispatchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object source) {
        // Kind 0 expects an Integer, kinds 1 and 3 a Post, and kind 2 a MultiViewItem. Any other
        // kind, such as 7 or -1, falls to SearchPostFragment as kind 3 does.
        switch (kind) {
            case 0:
                return DetailAdsFragment.onPositionClick((Integer) source);
            case 1:
                return PostFragment.onPostClick((Post) source);
            case 2:
                return PostDetailFragment.onItemClick((MultiViewItem) source);
            default:
                return SearchPostFragment.onPostClick((Post) source);
        }
    }

}
