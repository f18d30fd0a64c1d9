/*
 * Supplies an ImageLoader for Diffable items by taking an Android Context from its provider and
 * passing it to IndexUIModule's provideDiffableImageLoader. get resolves the Context on every
 * call. The static method throws a NullPointerException if the module returns null.
 */
package uk.co.quarator.rubik.indexui.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.cubit.adapter.Diffable;
import uk.co.quarator.cubit.adapter.ImageLoader;

public final class IndexUIModule_ProvideDiffableImageLoaderFactory implements Factory<ImageLoader<Diffable>> {
  private final Provider<Context> contextProvider;

  /**
   * Only the provider is kept here; the Context itself is read later, when get runs.
   */
  public IndexUIModule_ProvideDiffableImageLoaderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageLoader<Diffable> get() {
    return provideDiffableImageLoader(contextProvider.get());
  }

  public static IndexUIModule_ProvideDiffableImageLoaderFactory create(
      Provider<Context> contextProvider) {
    return new IndexUIModule_ProvideDiffableImageLoaderFactory(contextProvider);
  }

  public static ImageLoader<Diffable> provideDiffableImageLoader(Context context) {
    return Preconditions.checkNotNull(IndexUIModule.INSTANCE.provideDiffableImageLoader(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
