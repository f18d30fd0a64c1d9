/*
 * Module registering a subcomponent that injects EditMyNewsTopicsFragment; it adds no bindings of
 * its own, so everything the fragment needs must come from the parent graph.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.fragments.managetopics.EditMyNewsTopicsFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = {
        FragmentBuilder_BindEditMyNewsTopicsFragment.EditMyNewsTopicsFragmentSubcomponent.class
    }
)
public abstract class FragmentBuilder_BindEditMyNewsTopicsFragment {
  private FragmentBuilder_BindEditMyNewsTopicsFragment() {}

  @Subcomponent
  public interface EditMyNewsTopicsFragmentSubcomponent extends AndroidInjector<EditMyNewsTopicsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EditMyNewsTopicsFragment> {}
  }
}
