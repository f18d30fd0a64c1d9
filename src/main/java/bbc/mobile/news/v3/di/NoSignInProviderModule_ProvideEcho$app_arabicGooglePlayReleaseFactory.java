/*
 * Supplies an Echo by handing an EchoCreator, resolved from its provider on each get call, to
 * provideEcho$app_arabicGooglePlayRelease on the held NoSignInProviderModule. The module instance
 * is fixed at construction. The static method lets callers that already have an EchoCreator skip
 * the factory.
 */
package bbc.mobile.news.v3.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.echo.interfaces.Echo;
import uk.co.quarator.news.echo.EchoCreator;

public final class NoSignInProviderModule_ProvideEcho$app_arabicGooglePlayReleaseFactory implements Factory<Echo> {
  private final NoSignInProviderModule module;

  private final Provider<EchoCreator> echoCreatorProvider;

  public NoSignInProviderModule_ProvideEcho$app_arabicGooglePlayReleaseFactory(
      NoSignInProviderModule module, Provider<EchoCreator> echoCreatorProvider) {
    this.module = module;
    this.echoCreatorProvider = echoCreatorProvider;
  }

  @Override
  public Echo get() {
    return provideEcho$app_arabicGooglePlayRelease(module, echoCreatorProvider.get());
  }

  public static NoSignInProviderModule_ProvideEcho$app_arabicGooglePlayReleaseFactory create(
      NoSignInProviderModule module, Provider<EchoCreator> echoCreatorProvider) {
    return new NoSignInProviderModule_ProvideEcho$app_arabicGooglePlayReleaseFactory(module, echoCreatorProvider);
  }

  public static Echo provideEcho$app_arabicGooglePlayRelease(
      NoSignInProviderModule instance, EchoCreator echoCreator) {
    // A null Echo from the module stops here with a NullPointerException carrying the message, so
    // get never returns null.
    return Preconditions.checkNotNull(
        instance.provideEcho$app_arabicGooglePlayRelease(echoCreator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
