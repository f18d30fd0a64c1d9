/*
 * Supplies ArticleLoaderViewModel instances from a pager service, a preferences repository, a
 * rating prompt service and a CurrentTime source. The four providers are stored at construction
 * and read only inside get(). get() passes their values, in constructor order, to newInstance, so
 * each call makes a fresh view model.
 */
package uk.co.quarator.chrysalis.article.ui.nativeorweb;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.ratingprompt.RatingPromptService;
import uk.co.quarator.chrysalis.core.service.ArticlePagerService;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;
import uk.co.quarator.rubik.rubiktime.CurrentTime;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArticleLoaderViewModel_Factory implements Factory<ArticleLoaderViewModel> {
  public final Provider<ArticlePagerService> articlePagerServiceProvider;

  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public final Provider<RatingPromptService> ratingPromptServiceProvider;

  /**
   * Held as a Provider like the others, so the clock the view model receives is decided by the
   * CurrentTime binding, not by this factory.
   */
  public final Provider<CurrentTime> currentTimeProvider;

  public ArticleLoaderViewModel_Factory(Provider<ArticlePagerService> articlePagerServiceProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<RatingPromptService> ratingPromptServiceProvider,
      Provider<CurrentTime> currentTimeProvider) {
    this.articlePagerServiceProvider = articlePagerServiceProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.ratingPromptServiceProvider = ratingPromptServiceProvider;
    this.currentTimeProvider = currentTimeProvider;
  }

  @Override
  public ArticleLoaderViewModel get() {
    // The view model is built only once all four providers have returned. If one throws, the call
    // stops before the later ones are asked.
    return newInstance(articlePagerServiceProvider.get(), preferencesRepositoryProvider.get(), ratingPromptServiceProvider.get(), currentTimeProvider.get());
  }

  public static ArticleLoaderViewModel_Factory create(
      Provider<ArticlePagerService> articlePagerServiceProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<RatingPromptService> ratingPromptServiceProvider,
      Provider<CurrentTime> currentTimeProvider) {
    return new ArticleLoaderViewModel_Factory(articlePagerServiceProvider, preferencesRepositoryProvider, ratingPromptServiceProvider, currentTimeProvider);
  }

  /**
   * Builds the view model directly from ready values, bypassing providers. The argument order
   * follows the constructor.
   */
  public static ArticleLoaderViewModel newInstance(ArticlePagerService articlePagerService,
      PreferencesRepository preferencesRepository, RatingPromptService ratingPromptService,
      CurrentTime currentTime) {
    return new ArticleLoaderViewModel(articlePagerService, preferencesRepository, ratingPromptService, currentTime);
  }
}
