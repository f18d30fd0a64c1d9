/*
 * Declares the SearchActivity injection subcomponent. Unlike the other activity bindings, this
 * subcomponent also installs SearchModule and SearchUrlBuilderModule, so their bindings are
 * available only inside SearchActivity's injection scope and not to the parent graph.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.ui.search.SearchActivity;
import bbc.mobile.news.v3.ui.search.SearchModule;
import bbc.mobile.news.v3.ui.search.SearchUrlBuilderModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = ActivityBuilder_BindSearchActivity.SearchActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindSearchActivity {

  /**
   * Never instantiated; Dagger only reads the annotations.
   */
  private ActivityBuilder_BindSearchActivity() {}

  /** Subcomponent injecting {@link SearchActivity}.*/
  @Subcomponent(
      modules = {
        SearchModule.class,
        SearchUrlBuilderModule.class
      })
  public interface SearchActivitySubcomponent
      extends AndroidInjector<SearchActivity> {

    /** Factory of {@link SearchActivity}.*/
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchActivity> {

    }
  }
}
