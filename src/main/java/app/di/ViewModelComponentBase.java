/*
 * Memberless abstract base of FragmentComponentImpl. It gathers the view-model factory-parameter
 * contract plus the injector and callback interfaces whose methods FragmentComponentImpl
 * implements. Any interface added to this list obliges FragmentComponentImpl to implement that
 * interface's methods.
 */
package app.di;

public abstract class ViewModelComponentBase implements viewmodels.ViewModelFactories.FactoryParamsProvider,
        components.ComponentMarker, alerts.AlertInjector, listeners.ErrorDialogCallback, listeners.RetryCallback,
        listeners.DoneCallback, listeners.CloseCallback, account.AccountInjector, ad.response.AdResponse,
        app.ui.contactus.Updatable, app.presentation.handlers.Refreshable, app.favorite.callbacks.FavoriteFragmentAction, feedback.FeedbackInjector,
        login.LoginInjector, app.settings.SettingFragmentAction, ui.ads.refresh.CityListCallback, app.ui.callbacks.ResultListener,
        app.ui.callbacks.Refresher, filter.FilterInjector, filter.RegionInjector, fragments.FragmentAction,
        adsmain.AdsMainInjector, subgroup.SubGroupInjector, games.GamesInjector, games.GameMenuInjector,
        home.HomeInjector, home.PostListInjector, home.PostPageInjector, postdetail.PostDetailInjector,
        app.ui.detail.DetailAttachListener, websites.WebsitesInjector, news.NewsInjector, news.NewsListInjector,
        newsdetail.NewsDetailInjector {
}
