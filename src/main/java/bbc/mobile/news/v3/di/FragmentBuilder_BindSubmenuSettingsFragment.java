/*
 * Registers one Dagger subcomponent, an AndroidInjector for SubmenuSettingsFragment, built through
 * its nested Factory.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.fragments.SubmenuSettingsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = FragmentBuilder_BindSubmenuSettingsFragment.SubmenuSettingsFragmentSubcomponent.class)
public abstract class FragmentBuilder_BindSubmenuSettingsFragment {
  private FragmentBuilder_BindSubmenuSettingsFragment() {}

  @Subcomponent
  public interface SubmenuSettingsFragmentSubcomponent
      extends AndroidInjector<SubmenuSettingsFragment> {
    /**
     * Its create method takes the SubmenuSettingsFragment instance and returns the injector that
     * fills in that fragment's dependencies.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SubmenuSettingsFragment> {}
  }
}
