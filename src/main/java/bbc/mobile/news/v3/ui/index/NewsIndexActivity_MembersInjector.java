/*
 * Fills the factory field of a NewsIndexActivity. injectMembers obtains a ViewModelFactory from
 * the held provider and passes it to the static injectFactory, which can also be called on its own
 * with a ready value.
 */
package bbc.mobile.news.v3.ui.index;

import bbc.mobile.news.v3.ui.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsIndexActivity_MembersInjector implements MembersInjector<NewsIndexActivity> {
  private final Provider<ViewModelFactory> factoryProvider;

  public NewsIndexActivity_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<NewsIndexActivity> create(Provider<ViewModelFactory> factoryProvider) {
    return new NewsIndexActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(NewsIndexActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(NewsIndexActivity instance, ViewModelFactory factory) {
    // This is a direct field assignment, so the field must stay visible within this package.
    instance.factory = factory;
  }
}
