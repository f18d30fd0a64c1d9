/*
 * Creates DeepLinkViewModel from providers of the use case, the link-to-request mapper and the
 * scheduler. All three providers are read on each get, so every call builds a new ViewModel.
 */
package uk.co.quarator.deeplink.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;
import uk.co.quarator.chrysalis.core.network.RxJavaScheduler;
import uk.co.quarator.deeplink.domain.ResolveLinkUseCase;
import uk.co.quarator.rubik.content.link.Link;
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeepLinkViewModel_Factory implements Factory<DeepLinkViewModel> {
  private final Provider<ResolveLinkUseCase> resolveLinkUseCaseProvider;

  /**
   * The Kotlin function type (Link) -> ScreenLauncherContract.Request appears in Java as
   * Function1, which matches the type NavigationModule provides.
   */
  private final Provider<Function1<Link, ScreenLauncherContract.Request>> directionsMapperProvider;

  private final Provider<RxJavaScheduler> schedulerProvider;

  public DeepLinkViewModel_Factory(Provider<ResolveLinkUseCase> resolveLinkUseCaseProvider, Provider<Function1<Link, ScreenLauncherContract.Request>> directionsMapperProvider, Provider<RxJavaScheduler> schedulerProvider) {
    this.resolveLinkUseCaseProvider = resolveLinkUseCaseProvider;
    this.directionsMapperProvider = directionsMapperProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DeepLinkViewModel get() {
    // Providers are read in constructor order; if one throws, construction stops before the
    // ViewModel exists.
    return newInstance(resolveLinkUseCaseProvider.get(), directionsMapperProvider.get(), schedulerProvider.get());
  }

  public static DeepLinkViewModel_Factory create(Provider<ResolveLinkUseCase> resolveLinkUseCaseProvider, Provider<Function1<Link, ScreenLauncherContract.Request>> directionsMapperProvider, Provider<RxJavaScheduler> schedulerProvider) {
    return new DeepLinkViewModel_Factory(resolveLinkUseCaseProvider, directionsMapperProvider, schedulerProvider);
  }

  /**
   * Static route for callers holding ready values. It makes no checks itself, so a null reaches
   * the constructor, where Kotlin rejects it for the non-null parameters.
   */
  public static DeepLinkViewModel newInstance(ResolveLinkUseCase resolveLinkUseCase, Function1<Link, ScreenLauncherContract.Request> directionsMapper, RxJavaScheduler scheduler) {
    return new DeepLinkViewModel(resolveLinkUseCase, directionsMapper, scheduler);
  }
}
