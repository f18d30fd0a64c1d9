/*
 * Binds SplashActivity for member injection. The module declares one subcomponent extending
 * AndroidInjector, which is built by its nested factory.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.ui.splash.SplashActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindSplashActivity {

  /**
   * Private, so the module is never constructed; it only carries declarations.
   */
  private ActivityBuilder_BindSplashActivity() {}

  /** Subcomponent injecting {@link SplashActivity}.*/
  @Subcomponent
  public interface SplashActivitySubcomponent
      extends AndroidInjector<SplashActivity> {

    /** Factory of {@link SplashActivity}.*/
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashActivity> {

    }
  }
}
