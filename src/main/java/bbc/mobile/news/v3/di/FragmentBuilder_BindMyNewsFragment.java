/*
 * Registers the subcomponent that injects MyNewsFragment; its Factory creates an injector per
 * instance that relies solely on parent bindings.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.fragments.mynews.MyNewsFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = {
        FragmentBuilder_BindMyNewsFragment.MyNewsFragmentSubcomponent.class
    }
)
public abstract class FragmentBuilder_BindMyNewsFragment {
  private FragmentBuilder_BindMyNewsFragment() {}

  @Subcomponent
  public interface MyNewsFragmentSubcomponent extends AndroidInjector<MyNewsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MyNewsFragment> {}
  }
}
