/*
 * Registers one Dagger subcomponent whose AndroidInjector injects TopLevelPagerFragment; it is
 * created through the nested Factory.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.fragments.toplevel.TopLevelPagerFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = FragmentBuilder_BindTopLevelPagerFragment.TopLevelPagerFragmentSubcomponent.class)
public abstract class FragmentBuilder_BindTopLevelPagerFragment {
  private FragmentBuilder_BindTopLevelPagerFragment() {}

  @Subcomponent
  public interface TopLevelPagerFragmentSubcomponent
      extends AndroidInjector<TopLevelPagerFragment> {
    /**
     * Its create method takes the TopLevelPagerFragment instance and returns the injector bound to
     * that fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TopLevelPagerFragment> {}
  }
}
