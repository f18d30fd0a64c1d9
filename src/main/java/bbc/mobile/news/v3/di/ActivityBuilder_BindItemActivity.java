/*
 * Module whose only content is the ItemActivity injection subcomponent. Its factory lets the
 * parent graph inject each ItemActivity instance.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.app.ItemActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = ActivityBuilder_BindItemActivity.ItemActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindItemActivity {

  /**
   * Not meant to be constructed; only the annotations are used.
   */
  private ActivityBuilder_BindItemActivity() {}

  /** Subcomponent injecting {@link ItemActivity}.*/
  @Subcomponent
  public interface ItemActivitySubcomponent
      extends AndroidInjector<ItemActivity> {

    /** Factory of {@link ItemActivity}.*/
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ItemActivity> {

    }
  }
}
