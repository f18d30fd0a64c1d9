/*
 * Builds an ArticleFragment by getting its one ArticleShareProvider dependency from the stored
 * provider and passing it to the constructor.
 */
package uk.co.quarator.chrysalis.article.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.article.model.ArticleShareProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArticleFragment_Factory implements Factory<ArticleFragment> {
  public final Provider<ArticleShareProvider> shareProvider;

  public ArticleFragment_Factory(Provider<ArticleShareProvider> shareProvider) {
    this.shareProvider = shareProvider;
  }

  @Override
  public ArticleFragment get() {
    // The provider is queried on every call, so each fragment gets whatever that provider returns
    // at that moment, whether shared or new.
    return newInstance(shareProvider.get());
  }

  public static ArticleFragment_Factory create(Provider<ArticleShareProvider> shareProvider) {
    return new ArticleFragment_Factory(shareProvider);
  }

  public static ArticleFragment newInstance(ArticleShareProvider shareProvider) {
    return new ArticleFragment(shareProvider);
  }
}
