/*
 * Memberless abstract base that lists the contracts SingletonComponentImpl fulfils, including
 * AppCore injection and context-fix flags.
 */
package app.di;

public abstract class SingletonComponentBase implements flags.FragmentContextFix.FlagsEntry,
        dagger.hilt.android.internal.managers.c_2.a_2, dagger.hilt.android.internal.managers.h_2.a_2,
        components.ComponentMarker, AppCoreInjector {
}
