/*
 * Function1 adapter whose kind picks a PostDetailFragment handler: 0 calls onPostFetched and 1
 * calls onPostChanged, both with the value cast to Post, and any other kind casts it to a Pair for
 * onPairReceived. The handler's result is returned, and a value of the wrong type throws
 * ClassCastException.
 */
package app.ui.detail;

import ir.cynorix.delta.domain.room.post.Post;
import ir.cynorix.delta.presentation.main.home.detial.PostDetailFragment;

import kotlin.Pair;

import functions.Function1;

public final class DetailCallbackOne implements Function1 {
    public final int kind;
    public final PostDetailFragment fragment;

    public DetailCallbackOne(PostDetailFragment fragment, int n) {
        this.kind = n;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object object) {
        switch (this.kind) {
            case 0:
                return PostDetailFragment.onPostFetched(this.fragment, (Post) object);
            case 1:
                return PostDetailFragment.onPostChanged(this.fragment, (Post) object);
            default:
                return PostDetailFragment.onPairReceived(this.fragment, (Pair) object);
        }
    }
}
