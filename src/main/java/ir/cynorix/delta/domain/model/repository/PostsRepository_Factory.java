/*
 * Builds PostsRepository objects from a ContentService and an AppDatabase, each held in its own
 * a_2. It takes the same two dependencies as the favorites factory; get fetches both and passes
 * them to newInstance on every call.
 */
package ir.cynorix.delta.domain.model.repository;

import ir.cynorix.delta.domain.room.AppDatabase;

import nb.a_2;

import q6.c_2;

import service.ContentService;

public final class PostsRepository_Factory implements c_2 {
  private final a_2<ContentService> serviceProvider;

  private final a_2<AppDatabase> appDatabaseProvider;

  public PostsRepository_Factory(a_2<ContentService> serviceProvider,
      a_2<AppDatabase> appDatabaseProvider) {
    this.serviceProvider = serviceProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public PostsRepository get() {
    // The service is requested before the database, and each call constructs a separate
    // PostsRepository.
    return newInstance(serviceProvider.get(), appDatabaseProvider.get());
  }

  public static PostsRepository_Factory create(a_2<ContentService> serviceProvider,
      a_2<AppDatabase> appDatabaseProvider) {
    return new PostsRepository_Factory(serviceProvider, appDatabaseProvider);
  }

  public static PostsRepository newInstance(ContentService service, AppDatabase appDatabase) {
    return new PostsRepository(service, appDatabase);
  }
}
