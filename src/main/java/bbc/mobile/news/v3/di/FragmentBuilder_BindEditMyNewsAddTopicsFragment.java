/*
 * Registers the injector subcomponent for EditMyNewsAddTopicsFragment so dagger.android can supply
 * its injected members when the fragment attaches.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.fragments.managetopics.EditMyNewsAddTopicsFragment;
import bbc.mobile.news.v3.fragments.managetopics.EditMyNewsAddTopicsModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = {
        FragmentBuilder_BindEditMyNewsAddTopicsFragment.EditMyNewsAddTopicsFragmentSubcomponent.class
    }
)
public abstract class FragmentBuilder_BindEditMyNewsAddTopicsFragment {
  private FragmentBuilder_BindEditMyNewsAddTopicsFragment() {}

  // Bindings from EditMyNewsAddTopicsModule are visible only inside this fragment's subcomponent,
  // on top of those it inherits from the parent.
  @Subcomponent(
      modules = EditMyNewsAddTopicsModule.class
  )
  public interface EditMyNewsAddTopicsFragmentSubcomponent extends AndroidInjector<EditMyNewsAddTopicsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EditMyNewsAddTopicsFragment> {}
  }
}
