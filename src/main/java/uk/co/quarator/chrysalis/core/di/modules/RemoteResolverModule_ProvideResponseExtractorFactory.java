/*
 * Dagger factory for the BaseResponse deserialiser, which needs no dependencies. create() hands
 * back the single instance held in InstanceHolder, which the JVM loads on first access. get()
 * carries no scope, so each call returns a new BaseResponseDeserialiser from RemoteResolverModule.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import uk.co.quarator.chrysalis.abl.model.BaseResponse;
import uk.co.quarator.colca.Repository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteResolverModule_ProvideResponseExtractorFactory implements Factory<Repository.Deserialiser<BaseResponse>> {
  @Override
  public Repository.Deserialiser<BaseResponse> get() {
    return provideResponseExtractor();
  }

  public static RemoteResolverModule_ProvideResponseExtractorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Repository.Deserialiser<BaseResponse> provideResponseExtractor() {
    // Wraps the module call so that a null deserialiser fails with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RemoteResolverModule.INSTANCE.provideResponseExtractor());
  }

  private static final class InstanceHolder {
    private static final RemoteResolverModule_ProvideResponseExtractorFactory INSTANCE = new RemoteResolverModule_ProvideResponseExtractorFactory();
  }
}
