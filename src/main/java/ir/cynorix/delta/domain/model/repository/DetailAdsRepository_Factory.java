/*
 * Builds DetailAdsRepository objects from a DetailAdsApi obtained through a stored a_2. Each get
 * call fetches that API object and passes it to newInstance, so every call constructs a new
 * repository.
 */
package ir.cynorix.delta.domain.model.repository;

import nb.a_2;

import q6.c_2;

import service.DetailAdsApi;

public final class DetailAdsRepository_Factory implements c_2 {
  private final a_2<DetailAdsApi> serviceProvider;

  public DetailAdsRepository_Factory(a_2<DetailAdsApi> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DetailAdsRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static DetailAdsRepository_Factory create(a_2<DetailAdsApi> serviceProvider) {
    return new DetailAdsRepository_Factory(serviceProvider);
  }

  public static DetailAdsRepository newInstance(DetailAdsApi service) {
    return new DetailAdsRepository(service);
  }
}
