/*
 * Makes MyNewsItemsFragment injectable through a subcomponent listed in this module; the
 * fragment's members are resolved only from the parent graph.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.fragments.mynews.MyNewsItemsFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = {
        FragmentBuilder_BindMyNewsItemsFragment.MyNewsItemsFragmentSubcomponent.class
    }
)
public abstract class FragmentBuilder_BindMyNewsItemsFragment {
  private FragmentBuilder_BindMyNewsItemsFragment() {}

  @Subcomponent
  public interface MyNewsItemsFragmentSubcomponent extends AndroidInjector<MyNewsItemsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MyNewsItemsFragment> {}
  }
}
