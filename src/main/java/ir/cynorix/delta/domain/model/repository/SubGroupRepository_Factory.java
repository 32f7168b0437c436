/*
 * Builds SubGroupRepository objects from a SubGroupApi obtained through a stored a_2. Each get
 * call fetches that API object and passes it to newInstance, so every call constructs a new
 * repository.
 */
package ir.cynorix.delta.domain.model.repository;

import nb.a_2;

import q6.c_2;

import service.SubGroupApi;

public final class SubGroupRepository_Factory implements c_2 {
  private final a_2<SubGroupApi> serviceProvider;

  public SubGroupRepository_Factory(a_2<SubGroupApi> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SubGroupRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static SubGroupRepository_Factory create(a_2<SubGroupApi> serviceProvider) {
    return new SubGroupRepository_Factory(serviceProvider);
  }

  public static SubGroupRepository newInstance(SubGroupApi service) {
    return new SubGroupRepository(service);
  }
}
