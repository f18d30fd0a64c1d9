/*
 * Registers one Dagger subcomponent, an AndroidInjector for WelcomeFragment, created through the
 * nested Factory.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.ui.newstream.items.welcome.WelcomeFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = FragmentBuilder_BindWelcomeFragment.WelcomeFragmentSubcomponent.class)
public abstract class FragmentBuilder_BindWelcomeFragment {
  /**
   * Never instantiated; the module is used only for its subcomponent declaration.
   */
  private FragmentBuilder_BindWelcomeFragment() {}

  @Subcomponent
  public interface WelcomeFragmentSubcomponent extends AndroidInjector<WelcomeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WelcomeFragment> {}
  }
}
