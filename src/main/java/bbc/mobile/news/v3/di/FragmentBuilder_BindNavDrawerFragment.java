/*
 * Declares the injector subcomponent for NavDrawerFragment, built per fragment by the nested
 * Factory from bindings the parent graph already holds.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.fragments.NavDrawerFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = {
        FragmentBuilder_BindNavDrawerFragment.NavDrawerFragmentSubcomponent.class
    }
)
public abstract class FragmentBuilder_BindNavDrawerFragment {
  private FragmentBuilder_BindNavDrawerFragment() {}

  @Subcomponent
  public interface NavDrawerFragmentSubcomponent extends AndroidInjector<NavDrawerFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<NavDrawerFragment> {}
  }
}
