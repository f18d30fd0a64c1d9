/*
 * Dagger factory that builds an ImageLoader for Diffable items from a Context by calling
 * SearchModule.INSTANCE.provideDiffableImageLoader. If the module returns null,
 * Preconditions.checkNotNull throws a NullPointerException with the quoted message.
 */
package bbc.mobile.news.v3.ui.search;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.cubit.adapter.Diffable;
import uk.co.quarator.cubit.adapter.ImageLoader;

public final class SearchModule_ProvideDiffableImageLoaderFactory implements Factory<ImageLoader<Diffable>> {
  private final Provider<Context> contextProvider;

  public SearchModule_ProvideDiffableImageLoaderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageLoader<Diffable> get() {
    // Asks the context provider again on every call and keeps no loader of its own.
    return provideDiffableImageLoader(contextProvider.get());
  }

  public static SearchModule_ProvideDiffableImageLoaderFactory create(Provider<Context> contextProvider) {
    return new SearchModule_ProvideDiffableImageLoaderFactory(contextProvider);
  }

  /**
   * Static, so code that already holds a Context can build the loader without a Provider.
   */
  public static ImageLoader<Diffable> provideDiffableImageLoader(Context context) {
    return Preconditions.checkNotNull(SearchModule.INSTANCE.provideDiffableImageLoader(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
