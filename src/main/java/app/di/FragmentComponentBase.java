/*
 * Memberless abstract base whose interfaces ActivityRetainedComponentImpl implements, including
 * the retained-scope contract.
 */
package app.di;

public abstract class FragmentComponentBase implements scopes.RetainedScope,
        dagger.hilt.android.internal.managers.a_2.a_3, dagger.hilt.android.internal.managers.c_2.c_3,
        components.ComponentMarker {
}
