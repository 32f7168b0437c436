/*
 * Contract for filling an AppCore's injected fields; SingletonComponentImpl implements it.
 */
package app.di;

import ir.cynorix.delta.utils.core.AppCore;

public interface AppCoreInjector {

  void inject(AppCore appCore);
}
