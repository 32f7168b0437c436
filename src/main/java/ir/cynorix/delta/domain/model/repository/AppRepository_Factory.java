/*
 * Builds AppRepository objects from three dependencies held in a_2 instances: an AppService, a
 * SettingsStore and a SettingsCache. get asks each a_2 in turn and forwards the results to
 * newInstance, and every call constructs a new repository.
 */
package ir.cynorix.delta.domain.model.repository;

import nb.a_2;

import q6.c_2;

import app.settings.SettingsCache;
import app.settings.SettingsStore;

import service.AppService;

public final class AppRepository_Factory implements c_2 {
  private final a_2<AppService> serviceProvider;

  private final a_2<SettingsStore> appCacheProvider;

  private final a_2<SettingsCache> objectPoolProvider;

  public AppRepository_Factory(a_2<AppService> serviceProvider,
      a_2<SettingsStore> appCacheProvider, a_2<SettingsCache> objectPoolProvider) {
    this.serviceProvider = serviceProvider;
    this.appCacheProvider = appCacheProvider;
    this.objectPoolProvider = objectPoolProvider;
  }

  @Override
  public AppRepository get() {
    // The results are passed by position, so the SettingsStore arrives as appCache and the
    // SettingsCache as objectPool; swapping the constructor's arguments would break this pairing.
    return newInstance(serviceProvider.get(), appCacheProvider.get(), objectPoolProvider.get());
  }

  public static AppRepository_Factory create(a_2<AppService> serviceProvider,
      a_2<SettingsStore> appCacheProvider, a_2<SettingsCache> objectPoolProvider) {
    return new AppRepository_Factory(serviceProvider, appCacheProvider, objectPoolProvider);
  }

  public static AppRepository newInstance(AppService service, SettingsStore appCache,
      SettingsCache objectPool) {
    return new AppRepository(service, appCache, objectPool);
  }
}
