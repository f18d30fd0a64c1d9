/*
 * Supplies the Policy deserialiser by asking the held RemoteConfigModule for it, with no other
 * inputs. Each get calls the module again, and a null result throws a NullPointerException.
 */
package bbc.mobile.news.v3.di;

import com.quarator.news.remoteconfiguration.model.Policy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.co.quarator.colca.Repository;

public final class RemoteConfigModule_ProvidePolicyExtractorFactory
    implements Factory<Repository.Deserialiser<Policy>> {
  private final RemoteConfigModule module;

  public RemoteConfigModule_ProvidePolicyExtractorFactory(RemoteConfigModule module) {
    this.module = module;
  }

  public static RemoteConfigModule_ProvidePolicyExtractorFactory create(RemoteConfigModule module) {
    return new RemoteConfigModule_ProvidePolicyExtractorFactory(module);
  }

  /**
   * Takes only the module, since the deserialiser needs nothing else.
   */
  public static Repository.Deserialiser<Policy> providePolicyExtractor(RemoteConfigModule instance) {
    return Preconditions.checkNotNull(
        instance.providePolicyExtractor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Repository.Deserialiser<Policy> get() {
    return providePolicyExtractor(module);
  }
}
