/*
 * Produces the ImageLoader of Diffable items by handing the provided Context to ArticleUIModule.
 * Each get reads the context provider and calls the module again, and a null result from the
 * module fails at once with a NullPointerException.
 */
package uk.co.quarator.rubik.articleui.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.cubit.adapter.Diffable;
import uk.co.quarator.cubit.adapter.ImageLoader;

public final class ArticleUIModule_ProvideDiffableImageLoaderFactory implements Factory<ImageLoader<Diffable>> {
  private final Provider<Context> contextProvider;

  public ArticleUIModule_ProvideDiffableImageLoaderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageLoader<Diffable> get() {
    return provideDiffableImageLoader(contextProvider.get());
  }

  public static ArticleUIModule_ProvideDiffableImageLoaderFactory create(
      Provider<Context> contextProvider) {
    return new ArticleUIModule_ProvideDiffableImageLoaderFactory(contextProvider);
  }

  /**
   * Static entry for callers that already hold a Context; the same null check applies.
   */
  public static ImageLoader<Diffable> provideDiffableImageLoader(Context context) {
    return Preconditions.checkNotNull(ArticleUIModule.INSTANCE.provideDiffableImageLoader(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
