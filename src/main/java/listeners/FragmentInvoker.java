/*
 * Wraps a fragment and an index as a no-argument function. Its invoke calls one of six static
 * fragment helpers and returns that helper's result. The fragment is cast to the helper's class on
 * each call, so an index that does not match the fragment's real type throws ClassCastException
 * only when invoked.
 */
package listeners;

import androidx.fragment.app.Fragment;

import ir.cynorix.delta.presentation.dialogs.ConfirmDialog;
import ir.cynorix.delta.presentation.dialogs.UserDateDialog;
import ir.cynorix.delta.presentation.dialogs.UserInputDialog;
import ir.cynorix.delta.presentation.dialogs.UserSelectorDialog;
import ir.cynorix.delta.presentation.main.account.favorite.FavoriteFragment;
import ir.cynorix.delta.presentation.main.home.detial.PostDetailFragment;

import functions.NoArgFunction;

public final class FragmentInvoker implements NoArgFunction {
    public final Fragment fragment;
    public final int index;

    public FragmentInvoker(Fragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Indices 0 to 4 each select one helper; 5 and every other value, negatives included, fall
        // through to the post-detail back handler.
        switch (index) {
            case 0:
                return ConfirmDialog.readOnConfirmAction((ConfirmDialog) fragment);
            case 1:
                return UserDateDialog.readTitle((UserDateDialog) fragment);
            case 2:
                return UserInputDialog.confirmActionOf((UserInputDialog) fragment);
            case 3:
                return UserSelectorDialog.lookupValue((UserSelectorDialog) fragment);
            case 4:
                return FavoriteFragment.retryLoad((FavoriteFragment) fragment);
            default:
                return PostDetailFragment.onBackClick((PostDetailFragment) fragment);
        }
    }
}
