/*
 * Dagger members injector for SignOutDialogFragment. It holds a Provider and, in injectMembers,
 * gets a SignInProvider from it and assigns it to the fragment's package-private field. The static
 * injectSignInProvider does only the field write, so it can be called with an instance that has
 * already been obtained.
 */
package bbc.mobile.news.v3.ui.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.quarator.signin.SignInProvider;

public final class SignOutDialogFragment_MembersInjector implements MembersInjector<SignOutDialogFragment> {
  private final Provider<SignInProvider> signInProviderSource;

  public SignOutDialogFragment_MembersInjector(Provider<SignInProvider> signInProviderSource) {
    this.signInProviderSource = signInProviderSource;
  }

  public static MembersInjector<SignOutDialogFragment> create(
      Provider<SignInProvider> signInProviderSource) {
    return new SignOutDialogFragment_MembersInjector(signInProviderSource);
  }

  @Override
  public void injectMembers(SignOutDialogFragment instance) {
    // Calls get() once for each injection. Whether every call returns the same SignInProvider
    // depends on how that provider is bound.
    injectSignInProvider(instance, signInProviderSource.get());
  }

  public static void injectSignInProvider(SignOutDialogFragment instance,
      SignInProvider signInProvider) {
    instance.signInProvider = signInProvider;
  }
}
