/*
 * Supplies the ScreenRequestMapper from IndexUIModule's no-argument provider method. It shares one
 * factory object through a lazily loaded holder class and turns a null result into a
 * NullPointerException.
 */
package uk.co.quarator.rubik.indexui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.co.quarator.rubik.baseui.mapper.ScreenRequestMapper;

public final class IndexUIModule_ProvideScreenMapperFactory implements Factory<ScreenRequestMapper> {
  @Override
  public ScreenRequestMapper get() {
    // Each get call invokes the module method again; the factory caches no mapper of its own.
    return provideScreenMapper();
  }

  public static IndexUIModule_ProvideScreenMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScreenRequestMapper provideScreenMapper() {
    return Preconditions.checkNotNull(IndexUIModule.INSTANCE.provideScreenMapper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final IndexUIModule_ProvideScreenMapperFactory INSTANCE = new IndexUIModule_ProvideScreenMapperFactory();
  }
}
