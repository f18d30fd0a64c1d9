/*
 * Supplies QuoteCellPlugin instances to Dagger, each built from the DimensionResolver that the
 * stored Provider yields at that moment.
 */
package uk.co.quarator.rubik.plugin.cell.quote;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.quarator.rubik.plugin.ui.DimensionResolver;

public final class QuoteCellPlugin_Factory implements Factory<QuoteCellPlugin> {
  private final Provider<DimensionResolver> resolverProvider;

  public QuoteCellPlugin_Factory(Provider<DimensionResolver> resolverProvider) {
    this.resolverProvider = resolverProvider;
  }

  @Override
  public QuoteCellPlugin get() {
    // A new plugin is constructed on every call, so any sharing of the resolver comes only from
    // the provider.
    return newInstance(resolverProvider.get());
  }

  public static QuoteCellPlugin_Factory create(Provider<DimensionResolver> resolverProvider) {
    return new QuoteCellPlugin_Factory(resolverProvider);
  }

  public static QuoteCellPlugin newInstance(DimensionResolver resolver) {
    return new QuoteCellPlugin(resolver);
  }
}
