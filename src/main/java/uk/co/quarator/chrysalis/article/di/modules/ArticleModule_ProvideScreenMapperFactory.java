/*
 * Hands Dagger the ScreenRequestMapper from the ArticleModule singleton, which needs no inputs,
 * through one shared factory instance.
 */
package uk.co.quarator.chrysalis.article.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.co.quarator.rubik.baseui.mapper.ScreenRequestMapper;

public final class ArticleModule_ProvideScreenMapperFactory implements Factory<ScreenRequestMapper> {
  @Override
  public ScreenRequestMapper get() {
    return provideScreenMapper();
  }

  public static ArticleModule_ProvideScreenMapperFactory create() {
    // The holder class is loaded on the first call, so the factory is built lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static ScreenRequestMapper provideScreenMapper() {
    // A null from the module method throws NullPointerException with this message instead of
    // reaching injection.
    return Preconditions.checkNotNull(ArticleModule.INSTANCE.provideScreenMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final ArticleModule_ProvideScreenMapperFactory INSTANCE = new ArticleModule_ProvideScreenMapperFactory();
  }
}
