/*
 * Factory that supplies a WebViewViewModel from three injected dependencies: a cookie service, a
 * link-resolving use case and a rating prompt service. The constructor, or the static create
 * method, stores one provider for each dependency. Each get() call reads all three providers and
 * hands the values to the static providesWebViewViewModel. That method delegates to the
 * ViewModelModule singleton and rejects a null result.
 */
package uk.co.quarator.chrysalis.webbrowser.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.cookies.CookieService;
import uk.co.quarator.chrysalis.core.ratingprompt.RatingPromptService;
import uk.co.quarator.chrysalis.core.remoteresolver.domain.ResolveLinkUseCase;
import uk.co.quarator.chrysalis.webbrowser.ui.webview.WebViewViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewModelModule_ProvidesWebViewViewModelFactory implements Factory<WebViewViewModel> {
  // Held as a provider rather than a value, so the dependency is read again on every get() call
  // and not fixed when the factory is built.
  public final Provider<CookieService> cookieServiceProvider;

  public final Provider<ResolveLinkUseCase> resolveLinkUseCaseProvider;

  public final Provider<RatingPromptService> ratingPromptServiceProvider;

  public ViewModelModule_ProvidesWebViewViewModelFactory(
      Provider<CookieService> cookieServiceProvider,
      Provider<ResolveLinkUseCase> resolveLinkUseCaseProvider,
      Provider<RatingPromptService> ratingPromptServiceProvider) {
    this.cookieServiceProvider = cookieServiceProvider;
    this.resolveLinkUseCaseProvider = resolveLinkUseCaseProvider;
    this.ratingPromptServiceProvider = ratingPromptServiceProvider;
  }

  // Nothing is cached here, so each call reads all three providers, in argument order, and invokes
  // the module method again.
  @Override
  public WebViewViewModel get() {
    return providesWebViewViewModel(cookieServiceProvider.get(), resolveLinkUseCaseProvider.get(), ratingPromptServiceProvider.get());
  }

  // Same as calling the constructor with the same three providers.
  public static ViewModelModule_ProvidesWebViewViewModelFactory create(
      Provider<CookieService> cookieServiceProvider,
      Provider<ResolveLinkUseCase> resolveLinkUseCaseProvider,
      Provider<RatingPromptService> ratingPromptServiceProvider) {
    return new ViewModelModule_ProvidesWebViewViewModelFactory(cookieServiceProvider, resolveLinkUseCaseProvider, ratingPromptServiceProvider);
  }

  // Lets a caller that already holds the three dependencies skip the providers;
  // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
  public static WebViewViewModel providesWebViewViewModel(CookieService cookieService,
      ResolveLinkUseCase resolveLinkUseCase, RatingPromptService ratingPromptService) {
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.providesWebViewViewModel(cookieService, resolveLinkUseCase, ratingPromptService));
  }
}
