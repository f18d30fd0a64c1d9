/*
 * Dagger members injector for ArticleActivity, whose only injected field is the fragment factory.
 * injectMembers asks the provider on every call. The static injectFragmentFactory takes an
 * instance directly, as DaggerArticleComponent's inject does.
 */
package uk.co.quarator.chrysalis.article.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory;

public final class ArticleActivity_MembersInjector implements MembersInjector<ArticleActivity> {
  private final Provider<AppFragmentFactory> fragmentFactoryProvider;

  public ArticleActivity_MembersInjector(Provider<AppFragmentFactory> fragmentFactoryProvider) {
    this.fragmentFactoryProvider = fragmentFactoryProvider;
  }

  public static MembersInjector<ArticleActivity> create(
      Provider<AppFragmentFactory> fragmentFactoryProvider) {
    return new ArticleActivity_MembersInjector(fragmentFactoryProvider);
  }

  @Override
  public void injectMembers(ArticleActivity instance) {
    injectFragmentFactory(instance, fragmentFactoryProvider.get());
  }

  public static void injectFragmentFactory(ArticleActivity instance,
      AppFragmentFactory fragmentFactory) {
    // Writes the lateinit field directly, so it must stay non-private.
    instance.fragmentFactory = fragmentFactory;
  }
}
