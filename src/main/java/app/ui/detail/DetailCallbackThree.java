/*
 * Function1 adapter routing a value to a PostDetailFragment handler chosen by kind: 0 sends a Post
 * to onPostReceived, 1 an ApiErrorModel to onUnauthorizedError, 2 the raw value to onDataLoaded,
 * and every other kind an Integer to onMenuItemClick. The cast happens before the call, so a
 * mismatched value fails with ClassCastException.
 */
package app.ui.detail;

import ir.cynorix.delta.domain.room.post.Post;
import ir.cynorix.delta.presentation.main.home.detial.PostDetailFragment;

import app.api.state.ApiErrorModel;

import functions.Function1;

public final class DetailCallbackThree
        implements Function1 {
    public final int kind;
    public final PostDetailFragment fragment;

    public DetailCallbackThree(PostDetailFragment fragment, int n) {
        this.kind = n;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object object) {
        switch (this.kind) {
            case 0:
                return PostDetailFragment.onPostReceived(this.fragment, (Post) object);
            case 1:
                return PostDetailFragment.onUnauthorizedError(this.fragment, (ApiErrorModel) object);
            case 2:
                return PostDetailFragment.onDataLoaded(this.fragment, object);
            default:
                return PostDetailFragment.onMenuItemClick(this.fragment, (Integer) object);
        }
    }
}
