/*
 * Carries the singleton and activity-retained components. ViewModelComponentImpl creates one from
 * e() and another inside each FactoryParams it returns.
 */
package app.di;

public final class ViewModelComponentBuilder implements builders.ComponentBuilder
{
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final SingletonComponentImpl singletonComponent;
    /**
     * Arguments come singleton first, then retained.
     */
    public ViewModelComponentBuilder(final SingletonComponentImpl singletonComponent, final ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }
}
