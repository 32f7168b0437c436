/*
 * Combines four Function1 callbacks in one class, selected by an int type with an untyped target.
 * Type 0 pushes a PagingData page into a FavoriteFragment's post adapter. Types 1 and 2 forward a
 * Post to FavoriteFragment handlers. Any other type passes an ArrayList to
 * FavoriteViewModel.handleAllPosts.
 */
package app.favorite.callbacks;

import androidx.lifecycle.Lifecycle;
import androidx.paging.PagingData;
import androidx.paging.PagingDataAdapter;

import ir.cynorix.delta.domain.room.post.Post;
import ir.cynorix.delta.presentation.main.account.favorite.FavoriteFragment;
import ir.cynorix.delta.presentation.main.account.favorite.FavoriteViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FavoriteUpdateCallback implements Function1 {
    public final int type;
    public final Object target;

    /**
     * The target's runtime class must match the cast invoke makes for the chosen type, for example
     * a FavoriteFragment for types 0 to 2, or invoke throws ClassCastException.
     */
    public FavoriteUpdateCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        Object receiver = this.target;
        switch (this.type) {
            case 0:
                FavoriteFragment favoriteFragment = (FavoriteFragment) receiver;
                PagingData pagingData = (PagingData) obj;
                PagingDataAdapter postAdapter = favoriteFragment.getPostAdapter();
                Lifecycle lifecycle = favoriteFragment.getLifecycle();
                // These checks throw before submitData is called if the lifecycle or the page is
                // null.
                Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
                Intrinsics.checkNotNull(pagingData);
                // The page is submitted against the fragment's lifecycle, so the adapter ties its
                // paging work to that lifecycle.
                postAdapter.submitData(lifecycle, pagingData);
                favoriteFragment.getLoadStateListener();
                // Returns Unit, since this branch has no handler result to pass back.
                return Unit.INSTANCE;
            case 1:
                return FavoriteFragment.onFavoriteItemAdded((FavoriteFragment) receiver, (Post) obj);
            case 2:
                return FavoriteFragment.onPostClick((FavoriteFragment) receiver, (Post) obj);
            default:
                // Every type above 2 lands here and expects a FavoriteViewModel target.
                return FavoriteViewModel.handleAllPosts((FavoriteViewModel) receiver, (ArrayList) obj);
        }
    }
}
