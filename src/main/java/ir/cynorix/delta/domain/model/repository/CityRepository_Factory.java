/*
 * Builds CityRepository objects from a CityService obtained through a stored a_2. Each get call
 * fetches the service and hands it to newInstance, so every call yields a new repository.
 */
package ir.cynorix.delta.domain.model.repository;

import nb.a_2;

import q6.c_2;

import service.CityService;

public final class CityRepository_Factory implements c_2 {
  private final a_2<CityService> serviceProvider;

  public CityRepository_Factory(a_2<CityService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CityRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static CityRepository_Factory create(a_2<CityService> serviceProvider) {
    return new CityRepository_Factory(serviceProvider);
  }

  public static CityRepository newInstance(CityService service) {
    return new CityRepository(service);
  }
}
