/*
 * Dagger Factory that builds a PushIntentFactory from an injected Context provider. get() pulls a
 * Context from the provider on each call and passes it to newInstance, so every call yields a new
 * PushIntentFactory. The static create and newInstance methods let callers build the factory, or
 * the object itself, without an existing instance.
 */
package uk.co.quarator.news.app.ui;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushIntentFactory_Factory implements Factory<PushIntentFactory> {
  public final Provider<Context> contextProvider;

  public PushIntentFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PushIntentFactory get() {
    return newInstance(contextProvider.get());
  }

  public static PushIntentFactory_Factory create(Provider<Context> contextProvider) {
    return new PushIntentFactory_Factory(contextProvider);
  }

  public static PushIntentFactory newInstance(Context context) {
    return new PushIntentFactory(context);
  }
}
