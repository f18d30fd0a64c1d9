/*
 * Registers one Dagger subcomponent, an AndroidInjector for TeaserFragment, created through the
 * nested Factory.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.ui.newstream.items.story.states.TeaserFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = FragmentBuilder_BindTeaserFragment.TeaserFragmentSubcomponent.class)
public abstract class FragmentBuilder_BindTeaserFragment {
  /**
   * Never instantiated; the module is used only for its subcomponent declaration.
   */
  private FragmentBuilder_BindTeaserFragment() {}

  @Subcomponent
  public interface TeaserFragmentSubcomponent extends AndroidInjector<TeaserFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TeaserFragment> {}
  }
}
