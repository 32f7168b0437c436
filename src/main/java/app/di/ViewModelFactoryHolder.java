/*
 * Immutable holder for three scopes, from singleton to view-model component, created by
 * ViewModelComponentImpl.f().
 */
package app.di;

public final class ViewModelFactoryHolder {
    public final SingletonComponentImpl singletonComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public final ViewModelComponentImpl viewModelComponent;

    /**
     * Arguments come outermost scope first: singleton, retained, then view-model component.
     */
    public ViewModelFactoryHolder(final SingletonComponentImpl singletonComponent,
            final ActivityRetainedComponentImpl activityRetainedComponent,
            final ViewModelComponentImpl viewModelComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.viewModelComponent = viewModelComponent;
    }
}
