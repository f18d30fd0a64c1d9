/*
 * Builds SignInViewBinder instances for Dagger. Each get() call takes a SignInProvider from the
 * stored Provider and constructs a new SignInViewBinder with it.
 */
package bbc.mobile.news.v3.ui.preference;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.quarator.signin.SignInProvider;

public final class SignInViewBinder_Factory implements Factory<SignInViewBinder> {
  private final Provider<SignInProvider> signInProvider;

  public SignInViewBinder_Factory(Provider<SignInProvider> signInProvider) {
    this.signInProvider = signInProvider;
  }

  @Override
  public SignInViewBinder get() {
    return newInstance(signInProvider.get());
  }

  public static SignInViewBinder_Factory create(Provider<SignInProvider> signInProvider) {
    return new SignInViewBinder_Factory(signInProvider);
  }

  /**
   * Constructs a binder directly from a SignInProvider that is already resolved, without going
   * through a Provider.
   */
  public static SignInViewBinder newInstance(SignInProvider signInProvider) {
    return new SignInViewBinder(signInProvider);
  }
}
