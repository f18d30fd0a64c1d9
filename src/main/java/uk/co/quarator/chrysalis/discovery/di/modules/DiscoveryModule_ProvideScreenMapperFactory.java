/*
 * Exposes the ScreenRequestMapper from DiscoveryModule to Dagger through one shared factory
 * object, and checks every value the module returns for null.
 */
package uk.co.quarator.chrysalis.discovery.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.co.quarator.rubik.baseui.mapper.ScreenRequestMapper;

public final class DiscoveryModule_ProvideScreenMapperFactory implements Factory<ScreenRequestMapper> {
  @Override
  public ScreenRequestMapper get() {
    return provideScreenMapper();
  }

  public static DiscoveryModule_ProvideScreenMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScreenRequestMapper provideScreenMapper() {
    // checkNotNull throws with this message if the module method returns null, so get and this
    // method never hand back a null mapper.
    return Preconditions.checkNotNull(DiscoveryModule.INSTANCE.provideScreenMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The single factory is created when create first touches this holder, relying on the JVM
   * running class initialisation only once.
   */
  private static final class InstanceHolder {
    private static final DiscoveryModule_ProvideScreenMapperFactory INSTANCE = new DiscoveryModule_ProvideScreenMapperFactory();
  }
}
