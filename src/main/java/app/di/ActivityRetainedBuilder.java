/*
 * Returned by SingletonComponentImpl.a(); it carries only the singleton component it was created
 * with.
 */
package app.di;

public final class ActivityRetainedBuilder
{
    public final SingletonComponentImpl singletonComponent;
    
    public ActivityRetainedBuilder(final SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }
}
