/*
 * Registers a subcomponent whose Factory produces an injector for each NewstreamFragment, with no
 * modules beyond those of the enclosing graph.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.ui.newstream.items.NewstreamFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = {
        FragmentBuilder_BindNewstreamFragment.NewstreamFragmentSubcomponent.class
    }
)
public abstract class FragmentBuilder_BindNewstreamFragment {
  private FragmentBuilder_BindNewstreamFragment() {}

  @Subcomponent
  public interface NewstreamFragmentSubcomponent extends AndroidInjector<NewstreamFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<NewstreamFragment> {}
  }
}
