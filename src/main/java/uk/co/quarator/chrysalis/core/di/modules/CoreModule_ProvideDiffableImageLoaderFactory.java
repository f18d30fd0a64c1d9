/*
 * Lets Dagger build an ImageLoader<Diffable> from an injected Context by delegating to the
 * CoreModule singleton.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.cubit.adapter.Diffable;
import uk.co.quarator.cubit.adapter.ImageLoader;

public final class CoreModule_ProvideDiffableImageLoaderFactory implements Factory<ImageLoader<Diffable>> {
  public final Provider<Context> contextProvider;

  public CoreModule_ProvideDiffableImageLoaderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageLoader<Diffable> get() {
    // The Context is fetched from its provider on each get call. Whether each call yields a new
    // loader is decided by CoreModule.
    return provideDiffableImageLoader(contextProvider.get());
  }

  public static CoreModule_ProvideDiffableImageLoaderFactory create(
      Provider<Context> contextProvider) {
    return new CoreModule_ProvideDiffableImageLoaderFactory(contextProvider);
  }

  public static ImageLoader<Diffable> provideDiffableImageLoader(Context context) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(CoreModule.INSTANCE.provideDiffableImageLoader(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
