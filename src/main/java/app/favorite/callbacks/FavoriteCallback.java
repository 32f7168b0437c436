/*
 * Combines three one-argument Kotlin callbacks in one Function1 class, chosen by an int type and a
 * target object stored together with a Post. invoke casts the target and the argument to the types
 * the chosen branch needs. It then forwards them to a static handler on FavoriteFragment,
 * FavoriteViewModel or PostFragment and returns that handler's result.
 */
package app.favorite.callbacks;

import ir.cynorix.common.base.component.BaseFragment;
import ir.cynorix.delta.domain.room.post.Post;
import ir.cynorix.delta.presentation.main.account.favorite.FavoriteFragment;
import ir.cynorix.delta.presentation.main.account.favorite.FavoriteViewModel;
import ir.cynorix.delta.presentation.main.home.PostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FavoriteCallback implements Function1 {
    public final int type;
    public final Object target;
    public final Post post;

    /**
     * Fixes type 1, so this form always routes to the view-model database toggle and expects a
     * Unit argument.
     */
    public FavoriteCallback(Post post, FavoriteViewModel favoriteViewModel) {
        this.type = 1;
        this.post = post;
        this.target = favoriteViewModel;
    }

    /**
     * Callers pass 0 with a FavoriteFragment, or any value other than 0 or 1 with a PostFragment.
     * With type 1, invoke would cast this fragment to FavoriteViewModel and throw
     * ClassCastException.
     */
    public FavoriteCallback(BaseFragment baseFragment, Post post, int type) {
        this.type = type;
        this.target = baseFragment;
        this.post = post;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return FavoriteFragment.handleSeenPostResult((FavoriteFragment) this.target, this.post, (Boolean) obj);
            case 1:
                return FavoriteViewModel.handleTogglePostInDatabase(this.post, (FavoriteViewModel) this.target, (Unit) obj);
            default:
                // Every type other than 0 and 1 reaches this branch and expects a Boolean
                // argument.
                return PostFragment.onOfflineCheckResult((PostFragment) this.target, this.post, (Boolean) obj);
        }
    }
}
