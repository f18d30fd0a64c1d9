/*
 * Supplies the ResolveLinkResponse deserialiser that the network-repository factory takes as its
 * second dependency. It needs no inputs, so get simply calls the static provider method, which
 * asks DeepLinkModule for the deserialiser and rejects null.
 */
package uk.co.quarator.deeplink.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.colca.Repository;
import uk.co.quarator.deeplink.data.ResolveLinkResponse;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeepLinkModule_ProvideResponseExtractor$deeplink_releaseFactory implements Factory<Repository.Deserialiser<ResolveLinkResponse>> {
  @Override
  public Repository.Deserialiser<ResolveLinkResponse> get() {
    return provideResponseExtractor$deeplink_release();
  }

  public static DeepLinkModule_ProvideResponseExtractor$deeplink_releaseFactory create() {
    // The factory has no state, so one shared instance serves every caller; under Java
    // class-loading rules the holder class is initialised on first use, which creates that
    // instance lazily and thread-safely.
    return InstanceHolder.getInstance();
  }

  public static Repository.Deserialiser<ResolveLinkResponse> provideResponseExtractor$deeplink_release() {
    return Preconditions.checkNotNullFromProvides(DeepLinkModule.INSTANCE.provideResponseExtractor$app_arabicGooglePlayRelease());
  }

  public static final class InstanceHolder {
    public static final DeepLinkModule_ProvideResponseExtractor$deeplink_releaseFactory INSTANCE = new DeepLinkModule_ProvideResponseExtractor$deeplink_releaseFactory();

    public static DeepLinkModule_ProvideResponseExtractor$deeplink_releaseFactory getInstance() {
      return INSTANCE;
    }
  }
}
