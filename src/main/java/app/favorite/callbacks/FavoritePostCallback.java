/*
 * Presents two FavoriteFragment handlers that take a Post as one Function1, picked by type. Type 0
 * routes to onFavoritePagingAction and any other value to isFavoriteItem; each call returns the
 * handler's result.
 */
package app.favorite.callbacks;

import ir.cynorix.delta.domain.room.post.Post;
import ir.cynorix.delta.presentation.main.account.favorite.FavoriteFragment;

import kotlin.jvm.functions.Function1;

public final class FavoritePostCallback implements Function1 {
    public final int type;
    public final FavoriteFragment fragment;

    public FavoritePostCallback(FavoriteFragment favoriteFragment, int type) {
        this.type = type;
        this.fragment = favoriteFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return FavoriteFragment.onFavoritePagingAction(this.fragment, (Post) obj);
            // Any non-zero type, not only 1, selects this branch.
            default:
                return FavoriteFragment.isFavoriteItem(this.fragment, (Post) obj);
        }
    }
}
