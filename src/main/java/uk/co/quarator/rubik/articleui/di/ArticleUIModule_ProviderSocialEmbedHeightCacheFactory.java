/*
 * Supplies the SocialEmbedHeightCache from ArticleUIModule's providerSocialEmbedHeightCache. The
 * factory needs no providers, so create returns one shared instance from a holder class; each get
 * still asks the module, so whether one cache object is reused depends on the module and any scope
 * around it.
 */
package uk.co.quarator.rubik.articleui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.co.quarator.rubik.plugin.cell.socialembed.cache.SocialEmbedHeightCache;

public final class ArticleUIModule_ProviderSocialEmbedHeightCacheFactory implements Factory<SocialEmbedHeightCache> {
  @Override
  public SocialEmbedHeightCache get() {
    return providerSocialEmbedHeightCache();
  }

  public static ArticleUIModule_ProviderSocialEmbedHeightCacheFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null from the module throws NullPointerException with the message below.
   */
  public static SocialEmbedHeightCache providerSocialEmbedHeightCache() {
    return Preconditions.checkNotNull(ArticleUIModule.INSTANCE.providerSocialEmbedHeightCache(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final ArticleUIModule_ProviderSocialEmbedHeightCacheFactory INSTANCE = new ArticleUIModule_ProviderSocialEmbedHeightCacheFactory();
  }
}
