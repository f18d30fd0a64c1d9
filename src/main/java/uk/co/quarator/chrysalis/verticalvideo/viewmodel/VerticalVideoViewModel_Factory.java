/*
 * Supplies VerticalVideoViewModel instances to Dagger by resolving an interactor and an RxJava
 * scheduler from their providers on every get() call, then passing them to the view model's
 * constructor, so each call yields a fresh view model. The static create and newInstance helpers
 * build the factory or a view model directly.
 */
package uk.co.quarator.chrysalis.verticalvideo.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.network.RxJavaScheduler;
import uk.co.quarator.chrysalis.verticalvideo.domain.VerticalVideoInteractor;

public final class VerticalVideoViewModel_Factory implements Factory<VerticalVideoViewModel> {
  private final Provider<VerticalVideoInteractor> interactorProvider;

  private final Provider<RxJavaScheduler> schedulerProvider;

  public VerticalVideoViewModel_Factory(Provider<VerticalVideoInteractor> interactorProvider,
      Provider<RxJavaScheduler> schedulerProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public VerticalVideoViewModel get() {
    // The interactor is resolved before the scheduler, matching the constructor's parameter order.
    return newInstance(interactorProvider.get(), schedulerProvider.get());
  }

  public static VerticalVideoViewModel_Factory create(
      Provider<VerticalVideoInteractor> interactorProvider,
      Provider<RxJavaScheduler> schedulerProvider) {
    return new VerticalVideoViewModel_Factory(interactorProvider, schedulerProvider);
  }

  public static VerticalVideoViewModel newInstance(VerticalVideoInteractor interactor,
      RxJavaScheduler scheduler) {
    return new VerticalVideoViewModel(interactor, scheduler);
  }
}
