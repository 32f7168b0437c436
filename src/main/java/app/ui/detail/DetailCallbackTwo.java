/*
 * Function1 adapter that routes by kind: 0 to onResultReceived, 1 to onFavoritePostLoaded after a
 * cast to Post, 2 to onStateChanged, and any other kind to onEventReceived; only kind 1 casts the
 * value. Whatever the handler returns becomes invoke's result.
 */
package app.ui.detail;

import ir.cynorix.delta.domain.room.post.Post;
import ir.cynorix.delta.presentation.main.home.detial.PostDetailFragment;

import functions.Function1;

public final class DetailCallbackTwo
        implements Function1 {
    public final int kind;
    public final PostDetailFragment fragment;

    public DetailCallbackTwo(PostDetailFragment fragment, int n) {
        this.kind = n;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object object) {
        switch (this.kind) {
            case 0:
                return PostDetailFragment.onResultReceived(this.fragment, object);
            case 1:
                return PostDetailFragment.onFavoritePostLoaded(this.fragment, (Post) object);
            case 2:
                return PostDetailFragment.onStateChanged(this.fragment, object);
            default:
                return PostDetailFragment.onEventReceived(this.fragment, object);
        }
    }
}
