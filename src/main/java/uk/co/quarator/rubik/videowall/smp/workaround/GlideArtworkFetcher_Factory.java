/*
 * Builds a GlideArtworkFetcher from a Context that is looked up from the provider on every get
 * call. Each call therefore yields a new fetcher, bound to whatever Context the provider returns
 * at that moment.
 */
package uk.co.quarator.rubik.videowall.smp.workaround;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlideArtworkFetcher_Factory implements Factory<GlideArtworkFetcher> {
  private final Provider<Context> contextProvider;

  public GlideArtworkFetcher_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GlideArtworkFetcher get() {
    return newInstance(contextProvider.get());
  }

  public static GlideArtworkFetcher_Factory create(Provider<Context> contextProvider) {
    return new GlideArtworkFetcher_Factory(contextProvider);
  }

  /**
   * Callers that already hold a Context can build a fetcher here without going through a provider.
   */
  public static GlideArtworkFetcher newInstance(Context context) {
    return new GlideArtworkFetcher(context);
  }
}
