/*
 * Supplies SyncPreferenceMapper objects to Dagger: each get call reads an Android Context from the
 * stored Provider and passes it to the mapper's constructor.
 */
package uk.co.quarator.chrysalis.core.sharedpreferences.mapper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncPreferenceMapper_Factory implements Factory<SyncPreferenceMapper> {
  public final Provider<Context> contextProvider;

  public SyncPreferenceMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static SyncPreferenceMapper_Factory create(Provider<Context> contextProvider) {
    return new SyncPreferenceMapper_Factory(contextProvider);
  }

  /**
   * Builds the mapper directly from a Context the caller already has, without going through the
   * provider.
   */
  public static SyncPreferenceMapper newInstance(Context context) {
    return new SyncPreferenceMapper(context);
  }

  @Override
  public SyncPreferenceMapper get() {
    return newInstance(contextProvider.get());
  }
}
