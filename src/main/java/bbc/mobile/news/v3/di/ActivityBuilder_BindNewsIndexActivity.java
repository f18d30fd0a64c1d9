/*
 * Attaches a subcomponent for NewsIndexActivity so that Dagger can inject its fields. The parent
 * graph creates the subcomponent through the nested AndroidInjector factory.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.ui.index.NewsIndexActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = ActivityBuilder_BindNewsIndexActivity.NewsIndexActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindNewsIndexActivity {

  /**
   * Blocks instantiation; the class exists only to carry its module annotation.
   */
  private ActivityBuilder_BindNewsIndexActivity() {}

  /** Subcomponent injecting {@link NewsIndexActivity}.*/
  @Subcomponent
  public interface NewsIndexActivitySubcomponent
      extends AndroidInjector<NewsIndexActivity> {

    /** Factory of {@link NewsIndexActivity}.*/
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewsIndexActivity> {

    }
  }
}
