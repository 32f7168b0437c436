/*
 * Memberless abstract base that joins a Hilt view-model factory contract with the component
 * marker.
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

public abstract class ViewModelFactoryBase implements HiltViewModelFactory.d_2, components.ComponentMarker {
}
