/*
 * Builds the vertical video repository by passing the Context from the injected provider into
 * UseCaseModule's provider method. The Context is fetched anew on every get(), and this factory
 * keeps no repository of its own. Any caching or scoping of the repository therefore has to happen
 * outside it.
 */
package uk.co.quarator.chrysalis.verticalvideo.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.verticalvideo.domain.VerticalVideoRepository;

public final class UseCaseModule_ProvideVerticalVideoRepositoryFactory implements Factory<VerticalVideoRepository> {
  private final Provider<Context> contextProvider;

  public UseCaseModule_ProvideVerticalVideoRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static UseCaseModule_ProvideVerticalVideoRepositoryFactory create(
      Provider<Context> contextProvider) {
    return new UseCaseModule_ProvideVerticalVideoRepositoryFactory(contextProvider);
  }

  public static VerticalVideoRepository provideVerticalVideoRepository(Context context) {
    // A null repository from the module fails here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(UseCaseModule.INSTANCE.provideVerticalVideoRepository(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public VerticalVideoRepository get() {
    return provideVerticalVideoRepository(contextProvider.get());
  }
}
