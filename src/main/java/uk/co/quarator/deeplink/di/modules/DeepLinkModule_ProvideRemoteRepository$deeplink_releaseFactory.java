/*
 * Supplies the deep-link RemoteRepository to the injection graph by combining three dependencies:
 * a URL builder function from a String and ResolveLinkParams to a String, the network repository
 * and the preferences repository. get resolves the providers in that order and passes the results
 * to the static provider method, which delegates to DeepLinkModule. The Repository type here
 * matches what the network-repository factory produces, and the function type matches the URL
 * builder factory's output.
 */
package uk.co.quarator.deeplink.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function2;

import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;
import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;
import uk.co.quarator.deeplink.data.ResolveLinkResponse;
import uk.co.quarator.deeplink.domain.RemoteRepository;
import uk.co.quarator.deeplink.domain.ResolveLinkParams;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeepLinkModule_ProvideRemoteRepository$deeplink_releaseFactory implements Factory<RemoteRepository> {
  public final Provider<Function2<String, ResolveLinkParams, String>> urlBuilderProvider;

  public final Provider<Repository<String, FetchOptions, ResolveLinkResponse>> repositoryProvider;

  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public DeepLinkModule_ProvideRemoteRepository$deeplink_releaseFactory(
      Provider<Function2<String, ResolveLinkParams, String>> urlBuilderProvider,
      Provider<Repository<String, FetchOptions, ResolveLinkResponse>> repositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.urlBuilderProvider = urlBuilderProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public RemoteRepository get() {
    // This factory keeps no instance, so any reuse of the result is up to the module method or the
    // scopes of the providers.
    return provideRemoteRepository$deeplink_release(urlBuilderProvider.get(), repositoryProvider.get(), preferencesRepositoryProvider.get());
  }

  public static DeepLinkModule_ProvideRemoteRepository$deeplink_releaseFactory create(
      Provider<Function2<String, ResolveLinkParams, String>> urlBuilderProvider,
      Provider<Repository<String, FetchOptions, ResolveLinkResponse>> repositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new DeepLinkModule_ProvideRemoteRepository$deeplink_releaseFactory(urlBuilderProvider, repositoryProvider, preferencesRepositoryProvider);
  }

  public static RemoteRepository provideRemoteRepository$deeplink_release(
      Function2<String, ResolveLinkParams, String> urlBuilder,
      Repository<String, FetchOptions, ResolveLinkResponse> repository,
      PreferencesRepository preferencesRepository) {
    // A null return from the module method is turned into a NullPointerException here instead of
    // reaching the injection site.
    return Preconditions.checkNotNullFromProvides(DeepLinkModule.INSTANCE.provideRemoteRepository$app_arabicGooglePlayRelease(urlBuilder, repository, preferencesRepository));
  }
}
