/*
 * Wires EditMyNewsActivity for Dagger member injection. The module attaches one subcomponent with
 * no extra modules, so the activity is injected only from bindings visible in the parent graph.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.fragments.managetopics.EditMyNewsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = ActivityBuilder_BindEditMyNewsActivity.EditMyNewsActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindEditMyNewsActivity {

  /**
   * Private constructor; Dagger reads this class and never creates an instance.
   */
  private ActivityBuilder_BindEditMyNewsActivity() {}

  /** Subcomponent injecting {@link EditMyNewsActivity}.*/
  @Subcomponent
  public interface EditMyNewsActivitySubcomponent
      extends AndroidInjector<EditMyNewsActivity> {

    /** Factory of {@link EditMyNewsActivity}.*/
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditMyNewsActivity> {

    }
  }
}
