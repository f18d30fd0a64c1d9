/*
 * Supplies a DimensionResolver to Dagger. get() takes the context from its provider and passes it
 * to PluginBaseModule.provideDimenResolver, so each call yields a new resolver over that context.
 */
package uk.co.quarator.rubik.plugin.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.rubik.plugin.ui.DimensionResolver;

public final class PluginBaseModule_ProvideDimenResolverFactory implements Factory<DimensionResolver> {
  private final Provider<Context> contextProvider;

  public PluginBaseModule_ProvideDimenResolverFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DimensionResolver get() {
    return provideDimenResolver(contextProvider.get());
  }

  public static PluginBaseModule_ProvideDimenResolverFactory create(Provider<Context> contextProvider) {
    // Keeps the provider itself, so the context is read afresh on each get().
    return new PluginBaseModule_ProvideDimenResolverFactory(contextProvider);
  }

  public static DimensionResolver provideDimenResolver(Context context) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(PluginBaseModule.provideDimenResolver(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
