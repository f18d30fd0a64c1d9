/*
 * Registers a subcomponent whose Factory creates an injector per CompleteFragment, letting
 * dagger.android fill that fragment's injected members from the parent graph without extra
 * modules.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.ui.newstream.items.complete.CompleteFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = {
        FragmentBuilder_BindCompleteFragment.CompleteFragmentSubcomponent.class
    }
)
public abstract class FragmentBuilder_BindCompleteFragment {
  private FragmentBuilder_BindCompleteFragment() {}

  @Subcomponent
  public interface CompleteFragmentSubcomponent extends AndroidInjector<CompleteFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CompleteFragment> {}
  }
}
