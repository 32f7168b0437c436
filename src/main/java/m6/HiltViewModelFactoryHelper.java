/*
 * Builds a HiltViewModelFactory for a fragment from parameters fetched through an entry point on
 * that fragment. FactoryParams holds the view model key map and a component builder, which go to
 * the factory together with the caller's delegate factory.
 */
package m6;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.di.ViewModelComponentBuilder;

import ca.Logger2;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import java.util.Map;
import java.util.Objects;

import l6.ComponentBuilder;

import q6.ViewModelKeys;

public final class HiltViewModelFactoryHelper {

    public interface FactoryParamsProvider {
        FactoryParams getFactoryParams();
    }

    /** Supplies the {@link FactoryParams} used to build a {@link HiltViewModelFactory}. */
    public interface FactoryParamsHolder {
        /**
         * Declares the same single method as FactoryParamsProvider; the lookup below uses only the
         * provider.
         */
        FactoryParams getFactoryParams();
    }

    public static final class FactoryParams {
        public final Map<Class<?>, Boolean> viewModelEnabled;
        public final ComponentBuilder extras;

        public FactoryParams(ViewModelKeys vmKeys, ViewModelComponentBuilder componentBuilder) {
            this.viewModelEnabled = vmKeys;
            this.extras = componentBuilder;
        }

    }

    public static HiltViewModelFactory createHiltViewModelFactory(Fragment owner, ViewModelProvider.Factory delegateFactory) {
        // The entry-point lookup runs first, so a null delegateFactory fails with
        // NullPointerException from requireNonNull only after that lookup succeeds.
        FactoryParams params = ((FactoryParamsProvider) Logger2.getEntryPoint(FactoryParamsProvider.class, owner))
                .getFactoryParams();

        return new HiltViewModelFactory(
                params.viewModelEnabled,
                Objects.requireNonNull(delegateFactory),
                params.extras);
    }
}
