/*
 * Immutable pair of the singleton and activity-retained components, created by
 * ActivityRetainedComponentImpl.b().
 */
package app.di;

public final class ComponentHolder {
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public final SingletonComponentImpl singletonComponent;

    /**
     * Arguments come singleton first and retained second, the reverse of the field order.
     */
    public ComponentHolder(final SingletonComponentImpl singletonComponent,
            final ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }
}
