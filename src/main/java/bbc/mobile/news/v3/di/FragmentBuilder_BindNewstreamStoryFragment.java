/*
 * Provides the subcomponent through which NewstreamStoryFragment receives its injected members; it
 * installs no extra modules, so all bindings come from the parent.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.ui.newstream.items.story.NewstreamStoryFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = {
        FragmentBuilder_BindNewstreamStoryFragment.NewstreamStoryFragmentSubcomponent.class
    }
)
public abstract class FragmentBuilder_BindNewstreamStoryFragment {
  private FragmentBuilder_BindNewstreamStoryFragment() {}

  @Subcomponent
  public interface NewstreamStoryFragmentSubcomponent extends AndroidInjector<NewstreamStoryFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<NewstreamStoryFragment> {}
  }
}
