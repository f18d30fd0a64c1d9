/*
 * Makes the ScreenRequestMapper from IndexModule available to Dagger through one shared factory
 * object, and checks each mapper the module returns for null.
 */
package uk.co.quarator.chrysalis.index.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.co.quarator.rubik.baseui.mapper.ScreenRequestMapper;

public final class IndexModule_ProvideScreenMapperFactory implements Factory<ScreenRequestMapper> {
  @Override
  public ScreenRequestMapper get() {
    return provideScreenMapper();
  }

  public static IndexModule_ProvideScreenMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScreenRequestMapper provideScreenMapper() {
    // A null from the module method becomes an exception carrying this message, so no null mapper
    // gets through.
    return Preconditions.checkNotNull(IndexModule.INSTANCE.provideScreenMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Holds the single instance that create returns; it is built when this class is first loaded, on
   * the first call to create.
   */
  private static final class InstanceHolder {
    private static final IndexModule_ProvideScreenMapperFactory INSTANCE = new IndexModule_ProvideScreenMapperFactory();
  }
}
