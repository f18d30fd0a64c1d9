/*
 * Produces SocialEmbedCellPlugin instances for Dagger from an Android Context and a
 * SocialEmbedHeightCache. The factory holds one provider for each. get resolves both and passes
 * them through newInstance to the plugin constructor, context first and then the cache.
 */
package uk.co.quarator.rubik.plugin.cell.socialembed;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.quarator.rubik.plugin.cell.socialembed.cache.SocialEmbedHeightCache;

public final class SocialEmbedCellPlugin_Factory implements Factory<SocialEmbedCellPlugin> {
  private final Provider<Context> contextProvider;

  private final Provider<SocialEmbedHeightCache> heightCacheProvider;

  public SocialEmbedCellPlugin_Factory(Provider<Context> contextProvider,
      Provider<SocialEmbedHeightCache> heightCacheProvider) {
    this.contextProvider = contextProvider;
    this.heightCacheProvider = heightCacheProvider;
  }

  @Override
  public SocialEmbedCellPlugin get() {
    // Both providers are queried on every call. A plugin shares a height cache with other plugins
    // only if the cache provider returns the same object each time.
    return newInstance(contextProvider.get(), heightCacheProvider.get());
  }

  public static SocialEmbedCellPlugin_Factory create(Provider<Context> contextProvider,
      Provider<SocialEmbedHeightCache> heightCacheProvider) {
    return new SocialEmbedCellPlugin_Factory(contextProvider, heightCacheProvider);
  }

  public static SocialEmbedCellPlugin newInstance(Context context,
      SocialEmbedHeightCache heightCache) {
    return new SocialEmbedCellPlugin(context, heightCache);
  }
}
