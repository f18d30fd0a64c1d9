/*
 * Supplies the ScreenRequestMapper from SearchModule.INSTANCE.provideScreenRequestMapper and
 * rejects a null result.
 */
package bbc.mobile.news.v3.ui.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.co.quarator.rubik.baseui.mapper.ScreenRequestMapper;

public final class SearchModule_ProvideScreenRequestMapperFactory implements Factory<ScreenRequestMapper> {
  @Override
  public ScreenRequestMapper get() {
    // Calls the module again each time, so any sharing of the mapper is decided by the module or
    // by the scope it is bound in.
    return provideScreenRequestMapper();
  }

  public static SearchModule_ProvideScreenRequestMapperFactory create() {
    // Needs no inputs, so every caller gets the same factory, created the first time create runs.
    return InstanceHolder.INSTANCE;
  }

  public static ScreenRequestMapper provideScreenRequestMapper() {
    return Preconditions.checkNotNull(SearchModule.INSTANCE.provideScreenRequestMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final SearchModule_ProvideScreenRequestMapperFactory INSTANCE = new SearchModule_ProvideScreenRequestMapperFactory();
  }
}
