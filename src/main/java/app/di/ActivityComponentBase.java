/*
 * Memberless abstract base that bundles the interfaces ViewModelComponentImpl implements,
 * including its main and splash activity injection hooks.
 */
package app.di;

public abstract class ActivityComponentBase implements viewmodels.ViewModelFactories.FactoryParamsHolder,
        dagger.hilt.android.internal.lifecycle.a_2, dagger.hilt.android.internal.managers.f_2.a_2,
        components.ComponentMarker, mainscreen.MainActivityInjector, splash.SplashActivityInjector {
}
