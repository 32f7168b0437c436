/*
 * Builds FavoriteRepository objects from a ContentService and an AppDatabase, each obtained
 * through its own a_2. get fetches both and forwards them to newInstance; create and the
 * constructor only store the two a_2 instances.
 */
package ir.cynorix.delta.domain.model.repository;

import ir.cynorix.delta.domain.room.AppDatabase;

import nb.a_2;

import q6.c_2;

import service.ContentService;

public final class FavoriteRepository_Factory implements c_2 {
  private final a_2<ContentService> serviceProvider;

  private final a_2<AppDatabase> appDatabaseProvider;

  public FavoriteRepository_Factory(a_2<ContentService> serviceProvider,
      a_2<AppDatabase> appDatabaseProvider) {
    this.serviceProvider = serviceProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public FavoriteRepository get() {
    // The service is requested before the database, and every call builds a separate
    // FavoriteRepository.
    return newInstance(serviceProvider.get(), appDatabaseProvider.get());
  }

  public static FavoriteRepository_Factory create(a_2<ContentService> serviceProvider,
      a_2<AppDatabase> appDatabaseProvider) {
    return new FavoriteRepository_Factory(serviceProvider, appDatabaseProvider);
  }

  public static FavoriteRepository newInstance(ContentService service, AppDatabase appDatabase) {
    return new FavoriteRepository(service, appDatabase);
  }
}
