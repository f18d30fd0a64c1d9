/*
 * Binds DeepLinkingActivity into the Android injection graph. The module lists a subcomponent that
 * extends AndroidInjector for that activity, and its nested factory is what the parent graph calls
 * to build it.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.ui.deeplinking.DeepLinkingActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_BindDeepLinkingActivity.DeepLinkingActivitySubcomponent.class)
public abstract class ActivityBuilder_BindDeepLinkingActivity {

  /**
   * Private, so the module can't be instantiated and serves only as an annotation holder.
   */
  private ActivityBuilder_BindDeepLinkingActivity() {}

  /** Subcomponent injecting {@link DeepLinkingActivity}.*/
  @Subcomponent
  public interface DeepLinkingActivitySubcomponent
      extends AndroidInjector<DeepLinkingActivity> {

    /** Factory of {@link DeepLinkingActivity}.*/
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DeepLinkingActivity> {

    }
  }
}
