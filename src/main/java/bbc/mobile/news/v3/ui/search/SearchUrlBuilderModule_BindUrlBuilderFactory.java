/*
 * Supplies a function from a String and a SearchRequest to a String, taken from
 * SearchUrlBuilderModule.INSTANCE. create returns one shared factory held in InstanceHolder. Each
 * get call asks the module again and throws when it returns null.
 */
package bbc.mobile.news.v3.ui.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function2;

import uk.co.quarator.rubik.search.interactor.model.SearchRequest;

public final class SearchUrlBuilderModule_BindUrlBuilderFactory
    implements Factory<Function2<String, SearchRequest, String>> {
  /**
   * The nested holder is loaded only when create first reads INSTANCE, so the shared factory is
   * built lazily, and JVM class initialisation builds it just once.
   */
  private static final class InstanceHolder {
    private static final SearchUrlBuilderModule_BindUrlBuilderFactory INSTANCE = new SearchUrlBuilderModule_BindUrlBuilderFactory();
  }

  @Override
  public Function2<String, SearchRequest, String> get() {
    return bindUrlBuilder();
  }

  public static Function2<String, SearchRequest, String> bindUrlBuilder() {
    return Preconditions.checkNotNull(
        SearchUrlBuilderModule.INSTANCE.bindUrlBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchUrlBuilderModule_BindUrlBuilderFactory create() {
    return InstanceHolder.INSTANCE;
  }
}
