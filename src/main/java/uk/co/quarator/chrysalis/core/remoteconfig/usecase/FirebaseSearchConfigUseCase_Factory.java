/*
 * Builds a FirebaseSearchConfigUseCase for Dagger from three injected inputs, a
 * FirebaseRemoteConfig, a Gson instance and a Context, passed straight to its constructor.
 */
package uk.co.quarator.chrysalis.core.remoteconfig.usecase;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseSearchConfigUseCase_Factory implements Factory<FirebaseSearchConfigUseCase> {
  public final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Context> contextProvider;

  public FirebaseSearchConfigUseCase_Factory(Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseSearchConfigUseCase get() {
    // The three providers are called in constructor order: remote config, Gson, then Context. A
    // new use case is made on every get, and a provider that throws stops the build before any
    // later provider runs.
    return newInstance(remoteConfigProvider.get(), gsonProvider.get(), contextProvider.get());
  }

  public static FirebaseSearchConfigUseCase_Factory create(
      Provider<FirebaseRemoteConfig> remoteConfigProvider, Provider<Gson> gsonProvider,
      Provider<Context> contextProvider) {
    return new FirebaseSearchConfigUseCase_Factory(remoteConfigProvider, gsonProvider, contextProvider);
  }

  public static FirebaseSearchConfigUseCase newInstance(FirebaseRemoteConfig remoteConfig,
      Gson gson, Context context) {
    // No null checks happen here; the values reach the constructor as given.
    return new FirebaseSearchConfigUseCase(remoteConfig, gson, context);
  }
}
