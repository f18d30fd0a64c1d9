/*
 * Dagger factory that supplies a function from a String and a SearchRequest to a String, taken
 * from the SearchUrlBuilderModule singleton. create shares a single factory held in a nested
 * holder, and each get asks the module for the function again.
 */
package uk.co.quarator.chrysalis.search.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function2;

import uk.co.quarator.rubik.search.interactor.model.SearchRequest;

public final class SearchUrlBuilderModule_BindUrlBuilderFactory implements Factory<Function2<String, SearchRequest, String>> {
  @Override
  public Function2<String, SearchRequest, String> get() {
    return bindUrlBuilder();
  }

  public static SearchUrlBuilderModule_BindUrlBuilderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Function2<String, SearchRequest, String> bindUrlBuilder() {
    // If the module returns null, checkNotNull throws NullPointerException with this message
    // instead of passing null on.
    return Preconditions.checkNotNull(SearchUrlBuilderModule.INSTANCE.bindUrlBuilder(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final SearchUrlBuilderModule_BindUrlBuilderFactory INSTANCE = new SearchUrlBuilderModule_BindUrlBuilderFactory();
  }
}
