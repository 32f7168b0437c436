/*
 * Builds FeedbackRepository objects from a FeedbackService obtained through a stored a_2. Each get
 * call fetches the service and passes it to newInstance, so every call constructs a new
 * repository.
 */
package ir.cynorix.delta.domain.model.repository;

import nb.a_2;

import q6.c_2;

import service.FeedbackService;

public final class FeedbackRepository_Factory implements c_2 {
  private final a_2<FeedbackService> serviceProvider;

  public FeedbackRepository_Factory(a_2<FeedbackService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public FeedbackRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static FeedbackRepository_Factory create(a_2<FeedbackService> serviceProvider) {
    return new FeedbackRepository_Factory(serviceProvider);
  }

  public static FeedbackRepository newInstance(FeedbackService service) {
    return new FeedbackRepository(service);
  }
}
