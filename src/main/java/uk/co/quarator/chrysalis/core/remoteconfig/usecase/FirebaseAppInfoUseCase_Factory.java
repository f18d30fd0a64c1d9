/*
 * Builds a FirebaseAppInfoUseCase for Dagger by passing an injected FirebaseRemoteConfig to its
 * constructor.
 */
package uk.co.quarator.chrysalis.core.remoteconfig.usecase;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseAppInfoUseCase_Factory implements Factory<FirebaseAppInfoUseCase> {
  public final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public FirebaseAppInfoUseCase_Factory(Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public FirebaseAppInfoUseCase get() {
    // Each get asks the provider for a remote config and returns a new use case; any reuse depends
    // on the binding scope.
    return newInstance(remoteConfigProvider.get());
  }

  public static FirebaseAppInfoUseCase_Factory create(
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new FirebaseAppInfoUseCase_Factory(remoteConfigProvider);
  }

  public static FirebaseAppInfoUseCase newInstance(FirebaseRemoteConfig remoteConfig) {
    // Static, so a caller that already holds a config can build the use case without a provider.
    return new FirebaseAppInfoUseCase(remoteConfig);
  }
}
