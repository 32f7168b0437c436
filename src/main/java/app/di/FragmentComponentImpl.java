/*
 * Supplies list adapters to fragments. Each adapter type has its own provider field, built by
 * wrapping an AdapterProvider whose numeric id picks the adapter class. The inject methods copy
 * provider results into fields of the fragment passed in, and many fragments pair a content
 * adapter with the shared stateAdapterProvider. Methods that take no argument do nothing.
 * View-model factory parameters are delegated to the enclosing ViewModelComponentImpl. Only the
 * ChannelNotificationAdapter needs a dependency, the settings store taken from the singleton
 * component.
 */
package app.di;

import app.settings.SettingsStore;

import checks.NullChecks;

import ir.cynorix.common.base.component.recyclerAdapter.StateAdapter;
import ir.cynorix.delta.presentation.dialogs.ErrorDialogFragment;
import ir.cynorix.delta.presentation.dialogs.adapter.ErrorAdapter;
import ir.cynorix.delta.presentation.main.account.favorite.FavoriteFragment;
import ir.cynorix.delta.presentation.main.account.setting.ChannelNotificationAdapter;
import ir.cynorix.delta.presentation.main.account.setting.SettingFragment;
import ir.cynorix.delta.presentation.main.ads.adapter.AdsGroupAdapter;
import ir.cynorix.delta.presentation.main.ads.adapter.AdsScrollAdapter;
import ir.cynorix.delta.presentation.main.ads.adapter.ListAdsAdapter;
import ir.cynorix.delta.presentation.main.ads.adapter.RegionAdsAdapter;
import ir.cynorix.delta.presentation.main.ads.adapter.SubGroupAdapter;
import ir.cynorix.delta.presentation.main.ads.city.CityAdsAdapter;
import ir.cynorix.delta.presentation.main.ads.city.CityListFragment;
import ir.cynorix.delta.presentation.main.ads.filter.RegionAdsFragment;
import ir.cynorix.delta.presentation.main.ads.listads.ListAdsFragment;
import ir.cynorix.delta.presentation.main.ads.main.AdsMainFragment;
import ir.cynorix.delta.presentation.main.ads.subgroup.SubGroupFragment;
import ir.cynorix.delta.presentation.main.games.GamesFragment;
import ir.cynorix.delta.presentation.main.games.adapter.GameMenuAdapter;
import ir.cynorix.delta.presentation.main.home.PostFragment;
import ir.cynorix.delta.presentation.main.home.adapter.PostAdapterPaging;
import ir.cynorix.delta.presentation.main.home.adapter.PostDetailAdapter;
import ir.cynorix.delta.presentation.main.home.detial.PostDetailFragment;
import ir.cynorix.delta.presentation.main.home.search.SearchPostFragment;
import ir.cynorix.delta.presentation.main.websites.WebsitesFragment;
import ir.cynorix.delta.presentation.main.websites.adapter.WebMenuAdapter;
import ir.cynorix.delta.presentation.news.NewsFragment;
import ir.cynorix.delta.presentation.news.adapter.NewsAdapter;

import providers.ScopedProvider;
import providers.ValueProvider;

import viewmodels.ViewModelFactories.FactoryParams;

/**
 * Because it extends ViewModelComponentBase, this class must implement every method of the
 * interfaces gathered there; the empty methods below meet those contracts.
 */
public final class FragmentComponentImpl extends ViewModelComponentBase {
    /**
     * Parent view-model component; getFactoryParams() is its only use in this class.
     */
    public final ViewModelComponentImpl viewModelComponent;

    /**
     * Each provider field is assigned once in the constructor and read by one or more inject
     * methods.
     */
    public ValueProvider<ChannelNotificationAdapter> channelAdapterProvider;

    public ValueProvider<AdsGroupAdapter> adsGroupAdapterProvider;

    public ValueProvider<AdsScrollAdapter> adsScrollAdapterProvider;

    public ValueProvider<CityAdsAdapter> cityAdsAdapterProvider;

    public ValueProvider<ErrorAdapter> errorAdapterProvider;
    public ValueProvider<GameMenuAdapter> gameMenuAdapterProvider;
    public ValueProvider<ListAdsAdapter> listAdsAdapterProvider;
    public ValueProvider<NewsAdapter> newsAdapterProvider;
    /**
     * Three fragments draw from this provider: search, post and favorite.
     */
    public ValueProvider<PostAdapterPaging> postAdapterProvider;
    public ValueProvider<PostDetailAdapter> postDetailAdapterProvider;
    public ValueProvider<RegionAdsAdapter> regionAdsAdapterProvider;
    /**
     * Six inject methods read this provider (news, list ads, search, post, favorite and subgroup),
     * so changing it affects all of them.
     */
    public ValueProvider<StateAdapter> stateAdapterProvider;
    public ValueProvider<SubGroupAdapter> subGroupAdapterProvider;
    public ValueProvider<WebMenuAdapter> webMenuAdapterProvider;

    /**
     * The singleton component is not stored on this object; it is passed into each
     * AdapterProvider, and only id 3 reads it.
     */
    public FragmentComponentImpl(final SingletonComponentImpl singletonComponent,
            final ActivityRetainedComponentImpl activityRetainedComponent,
            final ViewModelComponentImpl viewModelComponent) {
        this.viewModelComponent = viewModelComponent;
        // Each id must match the case in AdapterProvider.get() that builds this field's adapter
        // type. A wrong but valid id passes the unchecked cast and fails later as a
        // ClassCastException where the value is assigned to a typed fragment field. An id with no
        // case throws AssertionError.
        this.errorAdapterProvider = ScopedProvider.wrap(new AdapterProvider<>(singletonComponent, 0));
        this.postAdapterProvider = ScopedProvider.wrap(new AdapterProvider<>(singletonComponent, 1));
        this.stateAdapterProvider = ScopedProvider.wrap(new AdapterProvider<>(singletonComponent, 2));
        this.channelAdapterProvider = ScopedProvider.wrap(new AdapterProvider<>(singletonComponent, 3));
        this.cityAdsAdapterProvider = ScopedProvider.wrap(new AdapterProvider<>(singletonComponent, 4));
        this.regionAdsAdapterProvider = ScopedProvider.wrap(new AdapterProvider<>(singletonComponent, 5));
        this.listAdsAdapterProvider = ScopedProvider.wrap(new AdapterProvider<>(singletonComponent, 6));
        this.adsGroupAdapterProvider = ScopedProvider.wrap(new AdapterProvider<>(singletonComponent, 7));
        this.adsScrollAdapterProvider = ScopedProvider.wrap(new AdapterProvider<>(singletonComponent, 8));
        this.subGroupAdapterProvider = ScopedProvider.wrap(new AdapterProvider<>(singletonComponent, 9));
        this.gameMenuAdapterProvider = ScopedProvider.wrap(new AdapterProvider<>(singletonComponent, 10));
        this.postDetailAdapterProvider = ScopedProvider.wrap(new AdapterProvider<>(singletonComponent, 11));
        this.webMenuAdapterProvider = ScopedProvider.wrap(new AdapterProvider<>(singletonComponent, 12));
        this.newsAdapterProvider = ScopedProvider.wrap(new AdapterProvider<>(singletonComponent, 13));
    }

    /**
     * This method and the other argument-less inject methods have empty bodies, so the screens
     * they are named for receive nothing from this component.
     */
    @Override
    public final void injectRetryDialog() {
    }

    @Override
    public final void injectAccountFragment() {
    }

    @Override
    public final void injectAboutFragment() {
    }

    @Override
    public final void injectContactFragment() {
    }

    @Override
    public final FactoryParams getFactoryParams() {
        // Delegates to ViewModelComponentImpl, which builds a new FactoryParams with a new builder
        // on each call.
        return this.viewModelComponent.getFactoryParams();
    }

    @Override
    public final void injectNewsFragment(final NewsFragment newsFragment) {
        newsFragment.newsAdapter = this.newsAdapterProvider.get();
        // Whether these fragments share one StateAdapter depends on ScopedProvider.wrap, not on
        // this method.
        newsFragment.stateAdapter = this.stateAdapterProvider.get();
    }

    @Override
    public final void injectListAdsFragment(final ListAdsFragment listAdsFragment) {
        // The ListAdsAdapter comes from id 6; like the news screen, this fragment also takes the
        // shared StateAdapter.
        listAdsFragment.listAdsAdapter = this.listAdsAdapterProvider.get();
        listAdsFragment.stateAdapter = this.stateAdapterProvider.get();
    }

    @Override
    public final void injectWebsitesFragment(final WebsitesFragment websitesFragment) {
        // Id 12 builds a WebMenuAdapter with no constructor arguments.
        websitesFragment.menuAdapter = this.webMenuAdapterProvider.get();
    }

    @Override
    public final void injectGamesFragment(final GamesFragment gamesFragment) {
        // Id 10 builds a GameMenuAdapter with no constructor arguments.
        gamesFragment.gameMenuAdapter = this.gameMenuAdapterProvider.get();
    }

    @Override
    public final void injectPostDetailFragment(final PostDetailFragment postDetailFragment) {
        // Id 11; PostDetailFragment takes only this adapter and no StateAdapter.
        postDetailFragment.postDetailAdapter = this.postDetailAdapterProvider.get();
    }

    @Override
    public final void injectRegionAdsFragment(final RegionAdsFragment regionAdsFragment) {
        // Id 5 supplies the RegionAdsAdapter.
        regionAdsFragment.regionAdsAdapter = this.regionAdsAdapterProvider.get();
    }

    @Override
    public final void injectCityListFragment(final CityListFragment cityListFragment) {
        // Id 4 supplies the CityAdsAdapter.
        cityListFragment.cityAdsAdapter = this.cityAdsAdapterProvider.get();
    }

    @Override
    public final void injectErrorDialogFragment(final ErrorDialogFragment errorDialogFragment) {
        // Id 0 supplies the ErrorAdapter, the only injection here that targets a dialog fragment.
        errorDialogFragment.errorAdapter = this.errorAdapterProvider.get();
    }

    @Override
    public final void injectAdsMainFragment(final AdsMainFragment adsMainFragment) {
        // AdsMainFragment is the only fragment here that takes two content adapters (ids 7 and 8)
        // and no StateAdapter.
        adsMainFragment.adsGroupAdapter = this.adsGroupAdapterProvider.get();
        adsMainFragment.adsScrollAdapter = this.adsScrollAdapterProvider.get();
    }

    @Override
    public final void injectSettingFragment(final SettingFragment settingFragment) {
        // Id 3 builds the adapter with the singleton component's SettingsStore; it is the only
        // adapter here with a constructor dependency.
        settingFragment.channelAdapter = this.channelAdapterProvider.get();
    }

    @Override
    public final void injectSearchPostFragment(final SearchPostFragment searchPostFragment) {
        // Search results use the same adapter type and provider (id 1) as PostFragment and
        // FavoriteFragment.
        searchPostFragment.postSearchAdapter = this.postAdapterProvider.get();
        searchPostFragment.stateAdapter = this.stateAdapterProvider.get();
    }

    @Override
    public final void injectPostFragment(final PostFragment postFragment) {
        postFragment.postAdapter = this.postAdapterProvider.get();
        postFragment.stateAdapter = this.stateAdapterProvider.get();
    }

    @Override
    public final void injectFavoriteFragment(final FavoriteFragment favoriteFragment) {
        favoriteFragment.postAdapter = this.postAdapterProvider.get();
        favoriteFragment.stateAdapter = this.stateAdapterProvider.get();
    }

    @Override
    public final void injectAdsDetailFragment() {
    }

    @Override
    public final void injectGalleryFragment() {
    }

    @Override
    public final void injectDoneDialog() {
    }

    @Override
    public final void injectSubGroupFragment(final SubGroupFragment subGroupFragment) {
        // Id 9 supplies the SubGroupAdapter; the StateAdapter comes from the same shared provider
        // as the other list screens.
        subGroupFragment.subGroupAdapter = this.subGroupAdapterProvider.get();
        subGroupFragment.stateAdapter = this.stateAdapterProvider.get();
    }

    @Override
    public final void injectAlertFragment() {
    }

    @Override
    public final void injectCloseDialog() {
    }

    @Override
    public final void injectProfileFragment() {
    }

    @Override
    public final void injectFeedbackFragment() {
    }

    @Override
    public final void injectLoginFragment() {
    }

    @Override
    public final void injectFilterFragment() {
    }

    @Override
    public final void injectGameFragment() {
    }

    @Override
    public final void injectHomeFragment() {
    }

    @Override
    public final void injectVideoFragment() {
    }

    @Override
    public final void injectPostListFragment() {
    }

    @Override
    public final void injectNewsDetailFragment() {
    }

    /**
     * Maps an integer id to one adapter type. T is unchecked, so the declared type of the field
     * being assigned must agree with the id.
     */
    public static final class AdapterProvider<T> implements ValueProvider<T> {
        /**
         * Valid ids are 0 through 13, one for each provider field assigned in the constructor.
         */
        public final int id;
        public final SingletonComponentImpl singletonComponent;

        public AdapterProvider(final SingletonComponentImpl singletonComponent, final int id) {
            this.singletonComponent = singletonComponent;
            this.id = id;
        }

        /**
         * Builds a new adapter on every call; any reuse comes from the ScopedProvider wrapper
         * around this object.
         */
        @Override
        public final T get() {
            final int id = this.id;
            switch (id) {
                default: {
                    // Listing default first does not change matching in Java: it runs only when no
                    // case matches. For example, id 14 throws AssertionError(14).
                    throw new AssertionError(this.id);
                }
                case 13: {
                    return (T) new NewsAdapter();
                }
                case 12: {
                    return (T) new WebMenuAdapter();
                }
                case 11: {
                    return (T) new PostDetailAdapter();
                }
                case 10: {
                    return (T) new GameMenuAdapter();
                }
                case 9: {
                    return (T) new SubGroupAdapter();
                }
                case 8: {
                    return (T) new AdsScrollAdapter();
                }
                case 7: {
                    return (T) new AdsGroupAdapter();
                }
                case 6: {
                    return (T) new ListAdsAdapter();
                }
                case 5: {
                    return (T) new RegionAdsAdapter();
                }
                case 4: {
                    return (T) new CityAdsAdapter();
                }
                case 3: {
                    // Goes through the singleton component's cacheProvider, whose
                    // SingletonProvider case 0 in turn pulls the app context and the
                    // PreferenceConfig.
                    final SettingsStore appCache = this.singletonComponent.cacheProvider.get();
                    NullChecks.checkParameter(appCache, "appCache");
                    return (T) new ChannelNotificationAdapter(appCache);
                }
                case 2: {
                    return (T) new StateAdapter();
                }
                case 1: {
                    return (T) new PostAdapterPaging();
                }
                case 0: {
                    return (T) new ErrorAdapter();
                }
            }
        }
    }
}
