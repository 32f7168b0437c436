/*
 * One Function1 shared by several screens and view models. The id chooses both the static handler
 * to call and the types that handler and argument are cast to. A mismatched id, handler or
 * argument therefore fails with a ClassCastException when invoked, not when constructed. The
 * result is whatever the chosen handler returns.
 */
package app.presentation.handlers;

import ir.cynorix.delta.domain.model.ads.ListAdsResponse;
import ir.cynorix.delta.domain.room.offline.WebMenu;
import ir.cynorix.delta.domain.room.post.Post;
import ir.cynorix.delta.presentation.main.account.edit.EditProfileFragment;
import ir.cynorix.delta.presentation.main.account.login.LoginFragment;
import ir.cynorix.delta.presentation.main.account.setting.SettingFragment;
import ir.cynorix.delta.presentation.main.ads.listads.ListAdsViewModel;
import ir.cynorix.delta.presentation.main.home.PostViewModel;
import ir.cynorix.delta.presentation.main.home.VideoFragment;
import ir.cynorix.delta.presentation.main.home.detial.SubmitCommitDialog;
import ir.cynorix.delta.presentation.main.websites.WebsitesFragment;

import app.api.state.ApiErrorModel;
import app.api.state.ApiLoadingModel;

import app.functions.Function1;

public final class ForwardingFunction implements Function1 {
    public final Object handler;
    public final int id;

    public ForwardingFunction(Object handler, int id) {
        this.id = id;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object obj) {
        // Ids 0 to 6 select a case; every other id, including negatives, goes to the websites menu
        // handler.
        switch (id) {
            case 0:
                return EditProfileFragment.onLogoutConfirmed((EditProfileFragment) handler, (String) obj);
            case 1:
                return LoginFragment.onLoadingChanged((LoginFragment) handler, (ApiLoadingModel) obj);
            case 2:
                return SettingFragment.applyNightMode((SettingFragment) handler, obj);
            case 3:
                return ListAdsViewModel.onCallRequestListResult((ListAdsViewModel) handler, (ListAdsResponse) obj);
            case 4:
                // Here the stored handler is itself a Function1 and is passed to the view model as
                // a callback.
                return PostViewModel.postDetailResultHandler((Function1) handler, (Post) obj);
            case 5:
                return VideoFragment.showBookmarkBorder((VideoFragment) handler, (Post) obj);
            case 6:
                return SubmitCommitDialog.onRequestStateChanged((SubmitCommitDialog) handler, (ApiErrorModel) obj);
            default:
                return WebsitesFragment.onWebMenuClicked((WebsitesFragment) handler, (WebMenu) obj);
        }
    }
}
