/*
 * Supplies the deep-link use case from the MockDeepLinkModule singleton. Each get call asks the
 * module again, with no caching here, and one shared factory object is created lazily by the
 * nested holder class.
 */
package uk.co.quarator.deeplink.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.co.quarator.deeplink.domain.DeepLinkUseCase;

public final class MockDeepLinkModule_BindEmptyInteractorFactory implements Factory<DeepLinkUseCase> {
  @Override
  public DeepLinkUseCase get() {
    return bindEmptyInteractor();
  }

  public static MockDeepLinkModule_BindEmptyInteractorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws NullPointerException with the given message if the module method returns null.
   */
  public static DeepLinkUseCase bindEmptyInteractor() {
    return Preconditions.checkNotNull(
        MockDeepLinkModule.INSTANCE.bindEmptyInteractor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final MockDeepLinkModule_BindEmptyInteractorFactory INSTANCE = new MockDeepLinkModule_BindEmptyInteractorFactory();
  }
}
