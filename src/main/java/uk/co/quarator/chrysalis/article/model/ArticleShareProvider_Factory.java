/*
 * Creates ArticleShareProvider objects, which need no dependencies, through one shared factory
 * instance that holds no state.
 */
package uk.co.quarator.chrysalis.article.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("uk.co.quarator.chrysalis.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class ArticleShareProvider_Factory implements Factory<ArticleShareProvider> {
  @Override
  public ArticleShareProvider get() {
    // Each call builds a new object. Despite the ActivityScope metadata, this factory keeps no
    // instance of its own.
    return newInstance();
  }

  public static ArticleShareProvider_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ArticleShareProvider newInstance() {
    return new ArticleShareProvider();
  }

  /**
   * The holder class is initialised only on first access, so INSTANCE is created lazily and
   * exactly once.
   */
  public static final class InstanceHolder {
    public static final ArticleShareProvider_Factory INSTANCE = new ArticleShareProvider_Factory();

    public static ArticleShareProvider_Factory getInstance() {
      return INSTANCE;
    }
  }
}
