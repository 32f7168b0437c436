/*
 * Returned by SingletonComponentImpl.d(); it carries only the singleton component it was given.
 */
package app.di;

public final class ServiceComponentBuilder {
    public final SingletonComponentImpl singletonComponent;

    public ServiceComponentBuilder(final SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }
}
