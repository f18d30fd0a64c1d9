/*
 * Registers the NewstreamActivity injector. The module's one subcomponent extends AndroidInjector,
 * and the nested factory is how a subcomponent instance is built for each activity.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.ui.newstream.NewstreamActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = ActivityBuilder_BindNewstreamActivity.NewstreamActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindNewstreamActivity {

  /**
   * Kept private so nothing creates the module; Dagger uses only its declarations.
   */
  private ActivityBuilder_BindNewstreamActivity() {}

  /** Subcomponent injecting {@link NewstreamActivity}.*/
  @Subcomponent
  public interface NewstreamActivitySubcomponent
      extends AndroidInjector<NewstreamActivity> {

    /** Factory of {@link NewstreamActivity}.*/
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewstreamActivity> {

    }
  }
}
