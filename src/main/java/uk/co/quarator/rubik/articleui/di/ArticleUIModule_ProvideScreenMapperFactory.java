/*
 * Supplies a ScreenRequestMapper from ArticleUIModule, which takes no inputs. create returns one
 * shared factory held by a nested class; get still calls the module every time, so whether the
 * mapper itself is shared is up to the module.
 */
package uk.co.quarator.rubik.articleui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.co.quarator.rubik.baseui.mapper.ScreenRequestMapper;

public final class ArticleUIModule_ProvideScreenMapperFactory implements Factory<ScreenRequestMapper> {
  @Override
  public ScreenRequestMapper get() {
    return provideScreenMapper();
  }

  public static ArticleUIModule_ProvideScreenMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScreenRequestMapper provideScreenMapper() {
    return Preconditions.checkNotNull(ArticleUIModule.INSTANCE.provideScreenMapper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Initialised when this nested class is first used, which the JVM does once and thread-safely.
   */
  private static final class InstanceHolder {
    private static final ArticleUIModule_ProvideScreenMapperFactory INSTANCE = new ArticleUIModule_ProvideScreenMapperFactory();
  }
}
