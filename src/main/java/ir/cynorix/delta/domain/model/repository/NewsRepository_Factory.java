/*
 * Builds NewsRepository objects from a NewsService and a SettingsStore, each held in its own a_2.
 * get fetches both and forwards them to newInstance, so every call yields a new repository.
 */
package ir.cynorix.delta.domain.model.repository;

import nb.a_2;

import q6.c_2;

import app.settings.SettingsStore;

import service.NewsService;

public final class NewsRepository_Factory implements c_2 {
  private final a_2<NewsService> serviceProvider;

  private final a_2<SettingsStore> appCacheProvider;

  public NewsRepository_Factory(a_2<NewsService> serviceProvider,
      a_2<SettingsStore> appCacheProvider) {
    this.serviceProvider = serviceProvider;
    this.appCacheProvider = appCacheProvider;
  }

  @Override
  public NewsRepository get() {
    // The SettingsStore is handed over as the repository's appCache argument, positioned second
    // after the service.
    return newInstance(serviceProvider.get(), appCacheProvider.get());
  }

  public static NewsRepository_Factory create(a_2<NewsService> serviceProvider,
      a_2<SettingsStore> appCacheProvider) {
    return new NewsRepository_Factory(serviceProvider, appCacheProvider);
  }

  public static NewsRepository newInstance(NewsService service, SettingsStore appCache) {
    return new NewsRepository(service, appCache);
  }
}
