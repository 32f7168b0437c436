/*
 * Routes a one-argument callback to one of five branches, chosen by the type code fixed at
 * construction. The target and payload supply the extra arguments each branch needs. Code 0
 * handles a back press itself. Codes 1 to 3 and every other value forward to static handlers on
 * view models and fragments, passing the callback argument cast to the type that handler takes.
 */
package app.ui.callbacks;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import ir.cynorix.delta.domain.model.AppSettingResponse;
import ir.cynorix.delta.domain.model.BookmarkResponse;
import ir.cynorix.delta.domain.room.post.Post;
import ir.cynorix.delta.presentation.main.account.favorite.FavoriteViewModel;
import ir.cynorix.delta.presentation.main.home.PostFragment;
import ir.cynorix.delta.presentation.main.home.search.SearchPostFragment;
import ir.cynorix.delta.sharedViewModel.AppViewModel;

import common.NoResult;

import functions.UnaryFunction;

import checks.NullChecks;

public final class DelegatingCallback implements UnaryFunction {
    /**
     * Picks the branch in invoke; any value outside 0 to 3 falls to the app-setting handler.
     */
    public final int type;
    public final Object target;
    public final Object payload;

    public DelegatingCallback(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                OnBackPressedCallback onBackPressedCallback = (OnBackPressedCallback) obj;
                NullChecks.checkParameter(onBackPressedCallback, "$this$addCallback");
                ViewPager2 viewPager2 = (ViewPager2) this.target;
                FragmentActivity fragmentActivity = (FragmentActivity) this.payload;
                // Off the first page, the callback stays enabled and the pager jumps to page 0
                // without animation. On page 0, the callback disables itself before calling
                // onBackPressed, so the dispatcher skips it and default back handling runs instead
                // of re-entering this branch.
                if (viewPager2.getCurrentItem() != 0) {
                    onBackPressedCallback.setEnabled(true);
                    viewPager2.setCurrentItem(0, false);
                } else {
                    onBackPressedCallback.setEnabled(false);
                    fragmentActivity.onBackPressed();
                }
                return NoResult.INSTANCE;
            case 1:
                return FavoriteViewModel.onBookmarkResponse((Post) this.target, (FavoriteViewModel) this.payload, (BookmarkResponse) obj);
            case 2:
                return PostFragment.onOfflineModeResult((PostFragment) this.target, (String) this.payload, (Boolean) obj);
            case 3:
                return SearchPostFragment.onPostBookmarkResult((SearchPostFragment) this.target, (Post) this.payload, (Boolean) obj);
            // Reached for type 4 and for any other unlisted code.
            default:
                return AppViewModel.onAppSettingResponse((AppViewModel) this.target, (String) this.payload, (AppSettingResponse) obj);
        }
    }
}
