/*
 * Single-method callback that performs an action on a given FavoriteFragment.
 */
package app.favorite.callbacks;

import ir.cynorix.delta.presentation.main.account.favorite.FavoriteFragment;

public interface FavoriteFragmentAction {
    void handleFragment(FavoriteFragment favoriteFragment);
}
