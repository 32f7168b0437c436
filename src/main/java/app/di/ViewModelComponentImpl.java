/*
 * Activity-level component that holds the singleton and retained components. It reports the
 * enabled view-model class names through b() and builds FactoryParams that pair that map with a
 * new ViewModelComponentBuilder. The main and splash activity injection hooks do nothing. e() and
 * f() hand out objects that point at the same two parent scopes, and f() also includes this
 * component.
 */
package app.di;

import com.google.common.collect.ImmutableMap;

import providers.KeyedMap;

import viewmodels.ViewModelFactories.FactoryParams;

public final class ViewModelComponentImpl extends ActivityComponentBase {
    public final ViewModelComponentImpl self;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public final SingletonComponentImpl singletonComponent;

    public ViewModelComponentImpl(final SingletonComponentImpl singletonComponent,
            final ActivityRetainedComponentImpl activityRetainedComponent) {
        this.self = this;
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public final KeyedMap b() {
        // The expected size of 12 matches the twelve keys put below. Guava's build() throws on a
        // duplicate key, so each view model added needs a distinct class name.
        final ImmutableMap.Builder builderWithExpectedSize = ImmutableMap.builderWithExpectedSize(12);
        final int n = ConstantsHolder.defaultIndex;
        // All twelve entries share this one Boolean.TRUE value, so the map records membership
        // only.
        final Boolean value = Boolean.TRUE;
        return new KeyedMap<>(builderWithExpectedSize
                .put("ir.cynorix.delta.presentation.main.ads.main.AdsViewModel", value)
                .put("ir.cynorix.delta.sharedViewModel.AppViewModel", value)
                .put("ir.cynorix.delta.presentation.main.account.login.AuthViewModel", value)
                .put("ir.cynorix.delta.presentation.main.ads.city.CityViewModel", value)
                .put("ir.cynorix.delta.presentation.main.ads.detail.DetailAdsViewModel", value)
                .put("ir.cynorix.delta.presentation.main.account.favorite.FavoriteViewModel", value)
                .put("ir.cynorix.delta.presentation.main.account.feedback.FeedbackViewModel", value)
                .put("ir.cynorix.delta.presentation.main.ads.listads.ListAdsViewModel", value)
                .put("ir.cynorix.delta.presentation.news.NewsViewModel", value)
                .put("ir.cynorix.delta.presentation.main.home.PostViewModel", value)
                .put("ir.cynorix.delta.presentation.splash.SplashViewModel", value)
                .put("ir.cynorix.delta.presentation.main.ads.subgroup.SubGroupViewModel",
                        value)
                .build());
    }

    @Override
    public final void injectMainActivity() {
    }

    @Override
    public final void injectSplashActivity() {
    }

    @Override
    public final ViewModelComponentBuilder e() {
        return new ViewModelComponentBuilder(this.singletonComponent, this.activityRetainedComponent);
    }

    @Override
    public final ViewModelFactoryHolder f() {
        // Scopes are passed outermost first: singleton, retained, then this component.
        return new ViewModelFactoryHolder(this.singletonComponent, this.activityRetainedComponent,
                this.self);
    }

    @Override
    public final FactoryParams getFactoryParams() {
        // Each call rebuilds the map and a new builder, so no FactoryParams object is reused
        // between calls.
        return new FactoryParams(b(), new ViewModelComponentBuilder(this.singletonComponent,
                this.activityRetainedComponent));
    }

    public static final class ConstantsHolder {
        public static final int defaultIndex = 0;
    }
}
