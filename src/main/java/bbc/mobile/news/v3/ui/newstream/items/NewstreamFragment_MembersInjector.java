/*
 * Fills the five injected fields of NewstreamFragment from javax.inject providers. injectMembers
 * calls each provider's get() once per injection and assigns the matching field through static
 * helpers, which can also set one field alone. The fields are package-private, so this class must
 * stay in the fragment's package.
 */
package bbc.mobile.news.v3.ui.newstream.items;

import bbc.mobile.news.v3.common.provider.AdvertConfigurationProvider;
import bbc.mobile.news.v3.common.provider.AdvertStatusProvider;
import bbc.mobile.news.v3.common.provider.FeatureConfigurationProvider;
import bbc.mobile.news.v3.model.app.newstream.NewstreamAdProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.quarator.rubik.indexinteractor.usecase.VideoPackageUseCase;

public final class NewstreamFragment_MembersInjector implements MembersInjector<NewstreamFragment> {
  /**
   * One provider per injected field; each provider is queried only when injectMembers runs.
   */
  private final Provider<NewstreamAdProvider> newstreamAdProviderProvider;

  private final Provider<AdvertConfigurationProvider> advertConfigurationProviderProvider;

  private final Provider<FeatureConfigurationProvider> featureConfigurationProviderProvider;

  private final Provider<AdvertStatusProvider> advertStatusProviderProvider;

  private final Provider<VideoPackageUseCase> videoPackageUseCaseProvider;

  public NewstreamFragment_MembersInjector(Provider<NewstreamAdProvider> newstreamAdProviderProvider, Provider<AdvertConfigurationProvider> advertConfigurationProviderProvider, Provider<FeatureConfigurationProvider> featureConfigurationProviderProvider, Provider<AdvertStatusProvider> advertStatusProviderProvider, Provider<VideoPackageUseCase> videoPackageUseCaseProvider) {
    this.newstreamAdProviderProvider = newstreamAdProviderProvider;
    this.advertConfigurationProviderProvider = advertConfigurationProviderProvider;
    this.featureConfigurationProviderProvider = featureConfigurationProviderProvider;
    this.advertStatusProviderProvider = advertStatusProviderProvider;
    this.videoPackageUseCaseProvider = videoPackageUseCaseProvider;
  }

  /**
   * Factory for the members injector; passes the five providers through unchanged, in constructor
   * order.
   */
  public static MembersInjector<NewstreamFragment> create(Provider<NewstreamAdProvider> newstreamAdProviderProvider, Provider<AdvertConfigurationProvider> advertConfigurationProviderProvider, Provider<FeatureConfigurationProvider> featureConfigurationProviderProvider, Provider<AdvertStatusProvider> advertStatusProviderProvider, Provider<VideoPackageUseCase> videoPackageUseCaseProvider) {
    return new NewstreamFragment_MembersInjector(newstreamAdProviderProvider, advertConfigurationProviderProvider, featureConfigurationProviderProvider, advertStatusProviderProvider, videoPackageUseCaseProvider);
  }

  @Override
  public void injectMembers(NewstreamFragment instance) {
    injectMNewstreamAdProvider(instance, newstreamAdProviderProvider.get());
    injectMAdvertConfigurationProvider(instance, advertConfigurationProviderProvider.get());
    injectMFeatureConfigurationProvider(instance, featureConfigurationProviderProvider.get());
    injectMAdStatus(instance, advertStatusProviderProvider.get());
    injectMVideoPackageInteractor(instance, videoPackageUseCaseProvider.get());
  }

  /**
   * Assigns the advert provider that the fragment later checks against the no-op implementation.
   */
  public static void injectMNewstreamAdProvider(NewstreamFragment instance,
      NewstreamAdProvider mNewstreamAdProvider) {
    instance.adProvider = mNewstreamAdProvider;
  }

  public static void injectMAdvertConfigurationProvider(NewstreamFragment instance,
      AdvertConfigurationProvider mAdvertConfigurationProvider) {
    instance.advertConfigurationProvider = mAdvertConfigurationProvider;
  }

  public static void injectMFeatureConfigurationProvider(NewstreamFragment instance,
      FeatureConfigurationProvider mFeatureConfigurationProvider) {
    instance.featureConfigurationProvider = mFeatureConfigurationProvider;
  }

  public static void injectMAdStatus(NewstreamFragment instance, AdvertStatusProvider mAdStatus) {
    instance.advertStatusProvider = mAdStatus;
  }

  /**
   * Assigns the use case that fetchPackage calls when no items are restored.
   */
  public static void injectMVideoPackageInteractor(NewstreamFragment instance,
      VideoPackageUseCase mVideoPackageInteractor) {
    instance.videoPackageUseCase = mVideoPackageInteractor;
  }
}
