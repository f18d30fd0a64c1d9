/*
 * Registers the injector subcomponent for MyNewsByTimeFragment, so the fragment's injected members
 * are filled when dagger.android injects it.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.fragments.mynews.time.MyNewsByTimeFragment;
import bbc.mobile.news.v3.fragments.mynews.time.adapters.MyNewsModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = {
        FragmentBuilder_BindMyNewsByTimeFragment.MyNewsByTimeFragmentSubcomponent.class
    }
)
public abstract class FragmentBuilder_BindMyNewsByTimeFragment {
  private FragmentBuilder_BindMyNewsByTimeFragment() {}

  // MyNewsModule adds bindings that only this subcomponent, not the parent graph, can see.
  @Subcomponent(
      modules = MyNewsModule.class
  )
  public interface MyNewsByTimeFragmentSubcomponent extends AndroidInjector<MyNewsByTimeFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MyNewsByTimeFragment> {}
  }
}
