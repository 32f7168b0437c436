/*
 * Adapts PostDetailFragment handlers to Function1: kind 0 casts the value to Post and calls
 * onPostSelected, while any other kind passes it unchanged to onValueChanged, and the handler's
 * return becomes invoke's result.
 */
package app.ui.detail;

import ir.cynorix.delta.domain.room.post.Post;
import ir.cynorix.delta.presentation.main.home.detial.PostDetailFragment;

import functions.Function1;

public final class DetailCallbackFour
        implements Function1 {
    public final int kind;
    public final PostDetailFragment fragment;

    public DetailCallbackFour(PostDetailFragment fragment, int n) {
        this.kind = n;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object object) {
        switch (this.kind) {
            case 0:
                return PostDetailFragment.onPostSelected(this.fragment, (Post) object);
            default:
                return PostDetailFragment.onValueChanged(this.fragment, object);
        }
    }
}
