/*
 * Declares the subcomponent through which EditMyNewsTabFragment is injected; the parent graph
 * builds it via the nested Factory for each fragment instance, and it adds no modules.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.fragments.managetopics.EditMyNewsTabFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = {
        FragmentBuilder_BindEditMyNewsTabFragment.EditMyNewsTabFragmentSubcomponent.class
    }
)
public abstract class FragmentBuilder_BindEditMyNewsTabFragment {
  private FragmentBuilder_BindEditMyNewsTabFragment() {}

  @Subcomponent
  public interface EditMyNewsTabFragmentSubcomponent extends AndroidInjector<EditMyNewsTabFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EditMyNewsTabFragment> {}
  }
}
