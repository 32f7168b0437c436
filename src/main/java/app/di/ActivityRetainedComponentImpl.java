/*
 * Activity-retained scope component that keeps a reference to the singleton component. It hands
 * out ComponentHolder objects pairing both scopes, and it serves its ScopeLifecycle from a
 * provider that builds MainThreadDispatcher objects. Whether that provider returns one dispatcher
 * or several depends on ScopedProvider.wrap.
 */
package app.di;

import providers.ScopedProvider;
import providers.ValueProvider;

import retained.ScopeLifecycle;

import m6.MainThreadDispatcher;

public final class ActivityRetainedComponentImpl extends FragmentComponentBase {
    public final ActivityRetainedComponentImpl self;

    public final SingletonComponentImpl singletonComponent;

    public ValueProvider<ScopeLifecycle> viewModelProvider;

    public ActivityRetainedComponentImpl(final SingletonComponentImpl singletonComponent) {
        this.self = this;
        this.singletonComponent = singletonComponent;
        // NewInstanceProvider makes a new MainThreadDispatcher on every get(), so any reuse comes
        // only from the ScopedProvider wrapper.
        this.viewModelProvider = ScopedProvider.wrap(new NewInstanceProvider<>());
    }

    @Override
    public final ComponentHolder b() {
        // Passing self makes the holder point at this same retained component, not at a copy.
        return new ComponentHolder(this.singletonComponent, this.self);
    }

    @Override
    public final ScopeLifecycle a() {
        return this.viewModelProvider.get();
    }

    public static final class NewInstanceProvider<T> implements ValueProvider<T> {
        @Override
        public final T get() {
            // The cast is unchecked: the object is always a MainThreadDispatcher, so it fits only
            // where T is a type that class satisfies, such as ScopeLifecycle in a().
            return (T) new MainThreadDispatcher();
        }
    }
}
