/*
 * Builds ListAdsRepository objects from a ListAdsService obtained through a stored a_2. Each get
 * call fetches the service and passes it to newInstance, so every call constructs a new
 * repository.
 */
package ir.cynorix.delta.domain.model.repository;

import nb.a_2;

import q6.c_2;

import service.ListAdsService;

public final class ListAdsRepository_Factory implements c_2 {
  private final a_2<ListAdsService> serviceProvider;

  public ListAdsRepository_Factory(a_2<ListAdsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ListAdsRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static ListAdsRepository_Factory create(a_2<ListAdsService> serviceProvider) {
    return new ListAdsRepository_Factory(serviceProvider);
  }

  public static ListAdsRepository newInstance(ListAdsService service) {
    return new ListAdsRepository(service);
  }
}
