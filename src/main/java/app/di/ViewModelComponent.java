/*
 * Builds the app's view models on request, along with the Retrofit services and repositories they
 * depend on, drawing Retrofit instances, settings holders and the database from the app-wide
 * SingletonComponentImpl. initialize() stores one SwitchingProvider per binding, each tagged with
 * a numeric id. SwitchingProvider.get() switches on that id and pulls its own dependencies back
 * through this component's provider fields, so one view-model request walks a chain of ids down to
 * retrofit.create(...). viewModelFactory() publishes the twelve view-model providers keyed by
 * fully qualified class name. Every provider field must be set before any get() runs, and the
 * constructor ensures this by calling initialize().
 */
package app.di;

import com.google.common.collect.ImmutableMap;

import ir.cynorix.delta.domain.model.repository.AdsRepository;
import ir.cynorix.delta.domain.model.repository.AppRepository;
import ir.cynorix.delta.domain.model.repository.AuthRepository;
import ir.cynorix.delta.domain.model.repository.CityRepository;
import ir.cynorix.delta.domain.model.repository.DetailAdsRepository;
import ir.cynorix.delta.domain.model.repository.FavoriteRepository;
import ir.cynorix.delta.domain.model.repository.FeedbackRepository;
import ir.cynorix.delta.domain.model.repository.ListAdsRepository;
import ir.cynorix.delta.domain.model.repository.NewsRepository;
import ir.cynorix.delta.domain.model.repository.PostsRepository;
import ir.cynorix.delta.domain.model.repository.ProfileRepository;
import ir.cynorix.delta.domain.model.repository.SubGroupRepository;
import ir.cynorix.delta.domain.room.AppDatabase;
import ir.cynorix.delta.presentation.main.account.favorite.FavoriteViewModel;
import ir.cynorix.delta.presentation.main.account.feedback.FeedbackViewModel;
import ir.cynorix.delta.presentation.main.account.login.AuthViewModel;
import ir.cynorix.delta.presentation.main.ads.city.CityViewModel;
import ir.cynorix.delta.presentation.main.ads.detail.DetailAdsViewModel;
import ir.cynorix.delta.presentation.main.ads.listads.ListAdsViewModel;
import ir.cynorix.delta.presentation.main.ads.main.AdsViewModel;
import ir.cynorix.delta.presentation.main.ads.subgroup.SubGroupViewModel;
import ir.cynorix.delta.presentation.main.home.PostViewModel;
import ir.cynorix.delta.presentation.news.NewsViewModel;
import ir.cynorix.delta.presentation.splash.SplashViewModel;
import ir.cynorix.delta.sharedViewModel.AppViewModel;

import app.settings.SettingsCache;
import app.settings.SettingsStore;

import api.AdsService;
import api.AppService;
import api.AuthApi;
import api.CityService;
import api.ContentService;
import api.DetailAdsApi;
import api.FeedbackService;
import api.ListAdsService;
import api.NewsService;
import api.ProfileApi;
import api.SubGroupApi;

import inject.DelegateProvider;
import inject.MapFactory;
import inject.SingletonProvider;

import retrofit2.Retrofit;

/** A component whose lifetime is the life of the ViewModel. */
public final class ViewModelComponent extends ViewModelFactoryBase {
    /**
     * The shared app-wide component, used for retrofitProvider, mediaRetrofitProvider,
     * cacheProvider, tagCacheProvider and appDatabaseProvider; every SwitchingProvider built here
     * receives this same instance.
     */
    public final SingletonComponentImpl appComponent;
    /**
     * The provider fields below are assigned in initialize(); until it runs they are null, and a
     * get() that reached one would throw NullPointerException.
     */
    public DelegateProvider<AdsService> adsServiceProvider;
    public DelegateProvider<AdsRepository> adsRepositoryProvider;
    /**
     * View-model bindings are held as bare SwitchingProviders; the twelve such fields are exactly
     * the values viewModelFactory() puts in its map.
     */
    public SwitchingProvider adsViewModelProvider;
    public DelegateProvider<AppService> appServiceProvider;
    public DelegateProvider<AppRepository> appRepositoryProvider;
    public SwitchingProvider appViewModelProvider;
    public DelegateProvider<AuthApi> authServiceProvider;
    public DelegateProvider<AuthRepository> authRepositoryProvider;
    public DelegateProvider<ProfileApi> profileServiceProvider;
    public SwitchingProvider authViewModelProvider;
    public DelegateProvider<CityService> cityServiceProvider;
    public SwitchingProvider cityViewModelProvider;
    public DelegateProvider<DetailAdsApi> detailAdsServiceProvider;
    public SwitchingProvider detailAdsViewModelProvider;
    public DelegateProvider<ContentService> contentServiceProvider;
    public DelegateProvider<FavoriteRepository> favoriteRepositoryProvider;
    public SwitchingProvider favoriteViewModelProvider;
    public DelegateProvider<FeedbackService> feedbackServiceProvider;
    public DelegateProvider<FeedbackRepository> feedbackRepositoryProvider;
    public SwitchingProvider feedbackViewModelProvider;
    public DelegateProvider<ListAdsService> listAdsServiceProvider;
    public SwitchingProvider listAdsViewModelProvider;
    public DelegateProvider<NewsService> newsServiceProvider;
    public DelegateProvider<NewsRepository> newsRepositoryProvider;
    public SwitchingProvider newsViewModelProvider;
    public DelegateProvider<PostsRepository> postsRepositoryProvider;
    public SwitchingProvider postViewModelProvider;
    public SwitchingProvider splashViewModelProvider;
    public DelegateProvider<SubGroupApi> subGroupServiceProvider;
    public SwitchingProvider subGroupViewModelProvider;

    /**
     * The activity-retained component argument is accepted but neither stored nor read; only the
     * singleton component is kept.
     */
    public ViewModelComponent(
            SingletonComponentImpl appComponentImpl,
            ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        this.appComponent = appComponentImpl;
        // Wiring happens eagerly here, but no service, repository or view model is created until
        // some provider's get() is called.
        initialize();

    }

    /**
     * NONE is assigned in a static block rather than in its declaration, so it is not a
     * compile-time constant; reads of it are not inlined and therefore do trigger this class's
     * initialization.
     */
    public static final class Defaults {
        public static final int NONE;

        static {
            NONE = 0;
        }
    }

    /**
     * One class serves all thirty bindings, ids 0 to 29, and the id picks what get() builds. The
     * type parameter is unchecked, so each id must be paired with the matching T, as initialize()
     * does; a mismatch shows up only as a ClassCastException where the result is used.
     */
    public static final class SwitchingProvider<T> implements DelegateProvider<T> {
        /**
         * When built by initialize(), appComponent and component.appComponent are the same object,
         * since both come from the component's constructor argument.
         */
        public final SingletonComponentImpl appComponent;
        public final ViewModelComponent component;
        public final int id;

        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            // Dependencies are fetched through the component's provider fields at call time, not
            // captured at construction. For example, AdsViewModel runs 0 → adsRepositoryProvider
            // (1) → adsServiceProvider (2) → retrofitProvider.get().create(AdsService.class).
            switch (id) {
                case 0: {
                    AdsRepository adsRepository = component.adsRepositoryProvider.get();
                    return (T) new AdsViewModel(adsRepository);
                }
                case 1: {
                    AdsService adsService = component.adsServiceProvider.get();
                    AdsRepository adsRepository = new AdsRepository(adsService);
                    return (T) adsRepository;
                }
                // Retrofit.create returns an implementation of the service interface. Ids 2, 11,
                // 13, 19, 21 and 29 build on retrofitProvider, while 5, 8, 9, 16 and 24 build on
                // mediaRetrofitProvider.
                case 2: {
                    Retrofit retrofit = appComponent.retrofitProvider.get();
                    AdsService adsService = retrofit.create(AdsService.class);
                    return (T) adsService;
                }
                case 3: {
                    AppRepository appRepository = component.appRepositoryProvider.get();
                    return (T) new AppViewModel(appRepository);
                }
                // The AppRepository built here is reached by ids 3, 6, 20, 25 and 27 through
                // appRepositoryProvider, so all those view models receive whatever that wrapped
                // provider returns.
                case 4: {
                    AppService appService = component.appServiceProvider.get();
                    SettingsStore settingsStore = appComponent.cacheProvider.get();
                    SettingsCache settingsCache = appComponent.tagCacheProvider.get();
                    return (T) new AppRepository(appService, settingsStore, settingsCache);
                }
                case 5: {
                    Retrofit retrofit = appComponent.mediaRetrofitProvider.get();
                    AppService appService = retrofit.create(AppService.class);
                    return (T) appService;
                }
                case 6: {
                    AuthRepository authRepository = component.authRepositoryProvider.get();
                    AppRepository appRepository = component.appRepositoryProvider.get();
                    // ProfileRepository has no provider field, so a new one is built for every
                    // AuthViewModel from the profile service (id 9) and the singleton component's
                    // SettingsStore.
                    ProfileRepository profileRepository = new ProfileRepository(component.profileServiceProvider.get(), component.appComponent.cacheProvider.get());
                    return (T) new AuthViewModel(authRepository, appRepository, profileRepository);
                }
                case 7: {
                    AuthApi authService = component.authServiceProvider.get();
                    AuthRepository authRepository = new AuthRepository(authService);
                    return (T) authRepository;
                }
                case 8: {
                    Retrofit retrofit = appComponent.mediaRetrofitProvider.get();
                    AuthApi authService = retrofit.create(AuthApi.class);
                    return (T) authService;
                }
                case 9: {
                    Retrofit retrofit = appComponent.mediaRetrofitProvider.get();
                    ProfileApi profileService = retrofit.create(ProfileApi.class);
                    return (T) profileService;
                }
                // CityRepository is likewise built inline for each view model, as are
                // DetailAdsRepository (12), ListAdsRepository (20) and SubGroupRepository (28);
                // only their services come through wrapped providers.
                case 10: {
                    CityRepository cityRepository = new CityRepository(component.cityServiceProvider.get());
                    return (T) new CityViewModel(cityRepository);
                }
                case 11: {
                    Retrofit retrofit = appComponent.retrofitProvider.get();
                    CityService cityService = retrofit.create(CityService.class);
                    return (T) cityService;
                }
                case 12: {
                    DetailAdsRepository detailAdsRepository = new DetailAdsRepository(component.detailAdsServiceProvider.get());
                    return (T) new DetailAdsViewModel(detailAdsRepository);
                }
                case 13: {
                    Retrofit retrofit = appComponent.retrofitProvider.get();
                    DetailAdsApi detailAdsService = retrofit.create(DetailAdsApi.class);
                    return (T) detailAdsService;
                }
                case 14: {
                    FavoriteRepository favoriteRepository = component.favoriteRepositoryProvider.get();
                    return (T) new FavoriteViewModel(favoriteRepository);
                }
                // FavoriteRepository and PostsRepository (id 26) both draw on
                // contentServiceProvider (id 16) and the app database, so they share whatever
                // ContentService instance that provider hands out.
                case 15: {
                    ContentService contentService = component.contentServiceProvider.get();
                    AppDatabase appDatabase = appComponent.appDatabaseProvider.get();
                    FavoriteRepository favoriteRepository = new FavoriteRepository(contentService, appDatabase);
                    return (T) favoriteRepository;
                }
                case 16: {
                    Retrofit retrofit = appComponent.mediaRetrofitProvider.get();
                    ContentService contentService = retrofit.create(ContentService.class);
                    return (T) contentService;
                }
                case 17: {
                    FeedbackRepository feedbackRepository = component.feedbackRepositoryProvider.get();
                    return (T) new FeedbackViewModel(feedbackRepository);
                }
                case 18: {
                    FeedbackService feedbackService = component.feedbackServiceProvider.get();
                    FeedbackRepository feedbackRepository = new FeedbackRepository(feedbackService);
                    return (T) feedbackRepository;
                }
                case 19: {
                    Retrofit retrofit = appComponent.retrofitProvider.get();
                    FeedbackService feedbackService = retrofit.create(FeedbackService.class);
                    return (T) feedbackService;
                }
                case 20: {
                    ListAdsRepository listAdsRepository = new ListAdsRepository(component.listAdsServiceProvider.get());
                    AppRepository appRepository = component.appRepositoryProvider.get();
                    return (T) new ListAdsViewModel(listAdsRepository, appRepository);
                }
                case 21: {
                    Retrofit retrofit = appComponent.retrofitProvider.get();
                    ListAdsService listAdsService = retrofit.create(ListAdsService.class);
                    return (T) listAdsService;
                }
                case 22: {
                    NewsRepository newsRepository = component.newsRepositoryProvider.get();
                    return (T) new NewsViewModel(newsRepository);
                }
                case 23: {
                    NewsService newsService = component.newsServiceProvider.get();
                    SettingsStore settingsStore = appComponent.cacheProvider.get();
                    // NewsRepository receives only the SettingsStore, not the SettingsCache that
                    // AppRepository also takes.
                    NewsRepository newsRepository = new NewsRepository(newsService, settingsStore);
                    return (T) newsRepository;
                }
                case 24: {
                    Retrofit retrofit = appComponent.mediaRetrofitProvider.get();
                    NewsService newsService = retrofit.create(NewsService.class);
                    return (T) newsService;
                }
                case 25: {
                    PostsRepository postsRepository = component.postsRepositoryProvider.get();
                    AppRepository appRepository = component.appRepositoryProvider.get();
                    return (T) new PostViewModel(postsRepository, appRepository);
                }
                case 26: {
                    ContentService contentService = component.contentServiceProvider.get();
                    AppDatabase appDatabase = appComponent.appDatabaseProvider.get();
                    PostsRepository postsRepository = new PostsRepository(contentService, appDatabase);
                    return (T) postsRepository;
                }
                // SplashViewModel has no repository of its own and reuses appRepositoryProvider
                // (id 4).
                case 27: {
                    AppRepository appRepository = component.appRepositoryProvider.get();
                    return (T) new SplashViewModel(appRepository);
                }
                case 28: {
                    SubGroupRepository subGroupRepository = new SubGroupRepository(component.subGroupServiceProvider.get());
                    return (T) new SubGroupViewModel(subGroupRepository);
                }
                case 29: {
                    Retrofit retrofit = appComponent.retrofitProvider.get();
                    SubGroupApi subGroupService = retrofit.create(SubGroupApi.class);
                    return (T) subGroupService;
                }
                // An id outside 0 to 29 has no binding; the AssertionError carries the id so the
                // failing request can be identified.
                default:
                    throw new AssertionError(id);

            }
        }

        /**
         * The id is not checked here; an out-of-range value fails only when get() is first called.
         */
        public SwitchingProvider(SingletonComponentImpl appComponentImpl, ViewModelComponent viewModelComponent, int id) {
            this.appComponent = appComponentImpl;
            this.component = viewModelComponent;
            this.id = id;
        }


    }

    /**
     * Maps each view model's fully qualified class name to its provider. For example, a lookup of
     * "ir.cynorix.delta.presentation.splash.SplashViewModel" yields splashViewModelProvider (id
     * 27), whose get() builds a new SplashViewModel around the AppRepository.
     */
    @Override
    public final MapFactory viewModelFactory() {
        // Sized for the twelve entries put below; the size is only a hint, so adding a view model
        // without changing it still works.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(12);
        // Reading the field forces initialization of the key holder class.
        int keyHolderState = Defaults.NONE;
        // ImmutableMap.Builder.build() throws IllegalArgumentException on a duplicate key, so each
        // class name must appear only once, and the map keeps insertion order. The keys are plain
        // strings that are not checked against the imported classes, so a moved or renamed view
        // model needs its key updated by hand.
        ImmutableMap map = builder.put("ir.cynorix.delta.presentation.main.ads.main.AdsViewModel", adsViewModelProvider).put("ir.cynorix.delta.sharedViewModel.AppViewModel", appViewModelProvider).put("ir.cynorix.delta.presentation.main.account.login.AuthViewModel", authViewModelProvider).put("ir.cynorix.delta.presentation.main.ads.city.CityViewModel", cityViewModelProvider).put("ir.cynorix.delta.presentation.main.ads.detail.DetailAdsViewModel", detailAdsViewModelProvider).put("ir.cynorix.delta.presentation.main.account.favorite.FavoriteViewModel", favoriteViewModelProvider).put("ir.cynorix.delta.presentation.main.account.feedback.FeedbackViewModel", feedbackViewModelProvider).put("ir.cynorix.delta.presentation.main.ads.listads.ListAdsViewModel", listAdsViewModelProvider).put("ir.cynorix.delta.presentation.news.NewsViewModel", newsViewModelProvider).put("ir.cynorix.delta.presentation.main.home.PostViewModel", postViewModelProvider).put("ir.cynorix.delta.presentation.splash.SplashViewModel", splashViewModelProvider).put("ir.cynorix.delta.presentation.main.ads.subgroup.SubGroupViewModel", subGroupViewModelProvider).build();
        return new MapFactory<>(map);
    }

    /**
     * Returns an empty immutable map on every call; this component contributes no extra entries.
     */
    @Override
    public final ImmutableMap emptyExtras() {
        return ImmutableMap.of();
    }

    /**
     * The order of assignments does not matter for correctness, because SwitchingProvider reads
     * these fields only inside get(), after this method has finished.
     */
    private void initialize() {
        // Service and repository bindings go through SingletonProvider.provide before being
        // stored. View-model bindings do not, so each get() on a view-model provider builds a new
        // instance.
        this.adsServiceProvider = SingletonProvider.provide(new SwitchingProvider(appComponent, ViewModelComponent.this, 2));
        this.adsRepositoryProvider = SingletonProvider.provide(new SwitchingProvider(appComponent, ViewModelComponent.this, 1));
        this.adsViewModelProvider = new SwitchingProvider(appComponent, ViewModelComponent.this, 0);
        this.appServiceProvider = SingletonProvider.provide(new SwitchingProvider(appComponent, ViewModelComponent.this, 5));
        this.appRepositoryProvider = SingletonProvider.provide(new SwitchingProvider(appComponent, ViewModelComponent.this, 4));
        this.appViewModelProvider = new SwitchingProvider(appComponent, ViewModelComponent.this, 3);
        this.authServiceProvider = SingletonProvider.provide(new SwitchingProvider(appComponent, ViewModelComponent.this, 8));
        this.authRepositoryProvider = SingletonProvider.provide(new SwitchingProvider(appComponent, ViewModelComponent.this, 7));
        // The profile service gets a wrapped field even though no ProfileRepository field exists,
        // because id 6 reads it directly.
        this.profileServiceProvider = SingletonProvider.provide(new SwitchingProvider(appComponent, ViewModelComponent.this, 9));
        this.authViewModelProvider = new SwitchingProvider(appComponent, ViewModelComponent.this, 6);
        this.cityServiceProvider = SingletonProvider.provide(new SwitchingProvider(appComponent, ViewModelComponent.this, 11));
        this.cityViewModelProvider = new SwitchingProvider(appComponent, ViewModelComponent.this, 10);
        this.detailAdsServiceProvider = SingletonProvider.provide(new SwitchingProvider(appComponent, ViewModelComponent.this, 13));
        this.detailAdsViewModelProvider = new SwitchingProvider(appComponent, ViewModelComponent.this, 12);
        this.contentServiceProvider = SingletonProvider.provide(new SwitchingProvider(appComponent, ViewModelComponent.this, 16));
        this.favoriteRepositoryProvider = SingletonProvider.provide(new SwitchingProvider(appComponent, ViewModelComponent.this, 15));
        this.favoriteViewModelProvider = new SwitchingProvider(appComponent, ViewModelComponent.this, 14);
        this.feedbackServiceProvider = SingletonProvider.provide(new SwitchingProvider(appComponent, ViewModelComponent.this, 19));
        this.feedbackRepositoryProvider = SingletonProvider.provide(new SwitchingProvider(appComponent, ViewModelComponent.this, 18));
        this.feedbackViewModelProvider = new SwitchingProvider(appComponent, ViewModelComponent.this, 17);
        this.listAdsServiceProvider = SingletonProvider.provide(new SwitchingProvider(appComponent, ViewModelComponent.this, 21));
        this.listAdsViewModelProvider = new SwitchingProvider(appComponent, ViewModelComponent.this, 20);
        this.newsServiceProvider = SingletonProvider.provide(new SwitchingProvider(appComponent, ViewModelComponent.this, 24));
        this.newsRepositoryProvider = SingletonProvider.provide(new SwitchingProvider(appComponent, ViewModelComponent.this, 23));
        this.newsViewModelProvider = new SwitchingProvider(appComponent, ViewModelComponent.this, 22);
        this.postsRepositoryProvider = SingletonProvider.provide(new SwitchingProvider(appComponent, ViewModelComponent.this, 26));
        this.postViewModelProvider = new SwitchingProvider(appComponent, ViewModelComponent.this, 25);
        // Splash depends only on appRepositoryProvider, so this bare view-model provider is its
        // only new field.
        this.splashViewModelProvider = new SwitchingProvider(appComponent, ViewModelComponent.this, 27);
        this.subGroupServiceProvider = SingletonProvider.provide(new SwitchingProvider(appComponent, ViewModelComponent.this, 29));
        this.subGroupViewModelProvider = new SwitchingProvider(appComponent, ViewModelComponent.this, 28);
    }
}
