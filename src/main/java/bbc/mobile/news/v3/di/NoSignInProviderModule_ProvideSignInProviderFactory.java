/*
 * Supplies a SignInProvider from provideSignInProvider on the held NoSignInProviderModule. It has
 * no other inputs, so the module is its only state, and each get call asks the module again.
 */
package bbc.mobile.news.v3.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.co.quarator.signin.SignInProvider;

public final class NoSignInProviderModule_ProvideSignInProviderFactory implements Factory<SignInProvider> {
  private final NoSignInProviderModule module;

  public NoSignInProviderModule_ProvideSignInProviderFactory(NoSignInProviderModule module) {
    this.module = module;
  }

  @Override
  public SignInProvider get() {
    return provideSignInProvider(module);
  }

  public static NoSignInProviderModule_ProvideSignInProviderFactory create(NoSignInProviderModule module) {
    return new NoSignInProviderModule_ProvideSignInProviderFactory(module);
  }

  public static SignInProvider provideSignInProvider(NoSignInProviderModule instance) {
    // A null provider is rejected with a NullPointerException carrying the message.
    return Preconditions.checkNotNull(
        instance.provideSignInProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
