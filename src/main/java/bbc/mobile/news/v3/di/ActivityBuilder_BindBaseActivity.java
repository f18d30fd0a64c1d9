/*
 * Declares a Dagger module whose subcomponent injects members into BaseActivity through
 * AndroidInjector. The subcomponent is created by its nested Factory.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.app.BaseActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_BindBaseActivity.BaseActivitySubcomponent.class)
public abstract class ActivityBuilder_BindBaseActivity {

  /**
   * The private constructor keeps the module from being instantiated; Dagger only reads its
   * annotations.
   */
  private ActivityBuilder_BindBaseActivity() {}

  /** Subcomponent injecting {@link BaseActivity}.*/
  @Subcomponent
  public interface BaseActivitySubcomponent
      extends AndroidInjector<BaseActivity> {

    /** Factory of {@link BaseActivity}.*/
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BaseActivity> {

    }
  }
}
