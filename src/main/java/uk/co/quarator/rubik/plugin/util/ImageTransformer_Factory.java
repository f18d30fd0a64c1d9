/*
 * Supplies ImageTransformer to Dagger. Each get() reads the context from its provider and builds a
 * new transformer through newInstance, which code outside the graph can also call.
 */
package uk.co.quarator.rubik.plugin.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageTransformer_Factory implements Factory<ImageTransformer> {
  private final Provider<Context> contextProvider;

  public ImageTransformer_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageTransformer get() {
    return newInstance(contextProvider.get());
  }

  public static ImageTransformer_Factory create(Provider<Context> contextProvider) {
    return new ImageTransformer_Factory(contextProvider);
  }

  public static ImageTransformer newInstance(Context context) {
    return new ImageTransformer(context);
  }
}
