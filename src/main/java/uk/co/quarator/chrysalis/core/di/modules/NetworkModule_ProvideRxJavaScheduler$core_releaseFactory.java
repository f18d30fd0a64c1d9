/*
 * Supplies an RxJavaScheduler to Dagger by handing a SchedulerProvider to the NetworkModule
 * singleton's method of the same name.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.network.RxJavaScheduler;
import uk.co.quarator.chrysalis.core.network.SchedulerProvider;

public final class NetworkModule_ProvideRxJavaScheduler$core_releaseFactory implements Factory<RxJavaScheduler> {
  public final Provider<SchedulerProvider> schedulerProvider;

  public NetworkModule_ProvideRxJavaScheduler$core_releaseFactory(
      Provider<SchedulerProvider> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RxJavaScheduler get() {
    // Each get pulls a SchedulerProvider and asks the module for a scheduler. Nothing is cached
    // here, so any reuse comes from the module or the binding scope.
    return provideRxJavaScheduler$core_release(schedulerProvider.get());
  }

  public static NetworkModule_ProvideRxJavaScheduler$core_releaseFactory create(
      Provider<SchedulerProvider> schedulerProvider) {
    return new NetworkModule_ProvideRxJavaScheduler$core_releaseFactory(schedulerProvider);
  }

  public static RxJavaScheduler provideRxJavaScheduler$core_release(
      SchedulerProvider schedulerProvider) {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(NetworkModule.INSTANCE.provideRxJavaScheduler$core_release(schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
