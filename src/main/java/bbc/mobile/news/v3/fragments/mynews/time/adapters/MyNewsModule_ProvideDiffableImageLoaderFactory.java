/*
 * Supplies an ImageLoader for Diffable items for injection, built by the static
 * MyNewsModule.provideDiffableImageLoader from a Context that contextProvider yields on every get
 * call. Nothing is cached here, so each get goes back to the module. A null result is rejected by
 * Preconditions.checkNotNull, which throws a NullPointerException carrying the given message.
 */
package bbc.mobile.news.v3.fragments.mynews.time.adapters;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.cubit.adapter.Diffable;
import uk.co.quarator.cubit.adapter.ImageLoader;

public final class MyNewsModule_ProvideDiffableImageLoaderFactory implements Factory<ImageLoader<Diffable>> {
  private final Provider<Context> contextProvider;

  public MyNewsModule_ProvideDiffableImageLoaderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageLoader<Diffable> get() {
    return provideDiffableImageLoader(contextProvider.get());
  }

  public static MyNewsModule_ProvideDiffableImageLoaderFactory create(
      Provider<Context> contextProvider) {
    return new MyNewsModule_ProvideDiffableImageLoaderFactory(contextProvider);
  }

  public static ImageLoader<Diffable> provideDiffableImageLoader(Context context) {
    return Preconditions.checkNotNull(MyNewsModule.provideDiffableImageLoader(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
