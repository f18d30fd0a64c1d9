/*
 * Dagger factory that supplies the ScreenRequestMapper from the SearchModule singleton, with no
 * dependencies. create returns one shared factory held in a nested holder. Each get calls the
 * module method again.
 */
package uk.co.quarator.chrysalis.search.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.co.quarator.rubik.baseui.mapper.ScreenRequestMapper;

public final class SearchModule_ProvideScreenRequestMapperFactory implements Factory<ScreenRequestMapper> {
  @Override
  public ScreenRequestMapper get() {
    return provideScreenRequestMapper();
  }

  public static SearchModule_ProvideScreenRequestMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScreenRequestMapper provideScreenRequestMapper() {
    // A null from the module method makes checkNotNull throw NullPointerException with this
    // message, so null never reaches an injection site.
    return Preconditions.checkNotNull(SearchModule.INSTANCE.provideScreenRequestMapper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final SearchModule_ProvideScreenRequestMapperFactory INSTANCE = new SearchModule_ProvideScreenRequestMapperFactory();
  }
}
