/*
 * Works like the core image loader factory but delegates to the TestCoreModule singleton. A graph
 * built with it gets the test module's ImageLoader<Diffable> for the injected Context.
 */
package uk.co.quarator.chrysalis.core.di.modules.test;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.cubit.adapter.Diffable;
import uk.co.quarator.cubit.adapter.ImageLoader;

public final class TestCoreModule_ProvideDiffableImageLoaderFactory implements Factory<ImageLoader<Diffable>> {
  public final Provider<Context> contextProvider;

  public TestCoreModule_ProvideDiffableImageLoaderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageLoader<Diffable> get() {
    // The Context is read from its provider on every call, and nothing is cached.
    return provideDiffableImageLoader(contextProvider.get());
  }

  public static TestCoreModule_ProvideDiffableImageLoaderFactory create(
      Provider<Context> contextProvider) {
    return new TestCoreModule_ProvideDiffableImageLoaderFactory(contextProvider);
  }

  public static ImageLoader<Diffable> provideDiffableImageLoader(Context context) {
    // A null from TestCoreModule throws NullPointerException here.
    return Preconditions.checkNotNull(TestCoreModule.INSTANCE.provideDiffableImageLoader(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
