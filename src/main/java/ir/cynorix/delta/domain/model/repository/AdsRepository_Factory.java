/*
 * Builds AdsRepository objects from an AdsService obtained through a stored a_2. Each get call
 * asks that a_2 for the service and passes it to newInstance, which also serves callers that
 * already hold a service.
 */
package ir.cynorix.delta.domain.model.repository;

import nb.a_2;

import q6.c_2;

import service.AdsService;

public final class AdsRepository_Factory implements c_2 {
  private final a_2<AdsService> serviceProvider;

  public AdsRepository_Factory(a_2<AdsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AdsRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static AdsRepository_Factory create(a_2<AdsService> serviceProvider) {
    return new AdsRepository_Factory(serviceProvider);
  }

  public static AdsRepository newInstance(AdsService service) {
    return new AdsRepository(service);
  }
}
