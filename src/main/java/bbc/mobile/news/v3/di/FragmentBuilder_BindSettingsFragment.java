/*
 * Registers one Dagger subcomponent, an AndroidInjector for SettingsFragment, which is created
 * through its nested Factory.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.ui.preference.SettingsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = FragmentBuilder_BindSettingsFragment.SettingsFragmentSubcomponent.class)
public abstract class FragmentBuilder_BindSettingsFragment {
  /**
   * Private, so the abstract module is never constructed; it exists only to carry its annotation.
   */
  private FragmentBuilder_BindSettingsFragment() {}

  @Subcomponent
  public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsFragment> {}
  }
}
