/*
 * Declares the subcomponent that injects MyNewsByTopicFragment, built per fragment instance
 * through its Factory.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.fragments.mynews.time.adapters.MyNewsModule;
import bbc.mobile.news.v3.fragments.mynews.topic.MyNewsByTopicFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = {
        FragmentBuilder_BindMyNewsByTopicFragment.MyNewsByTopicFragmentSubcomponent.class
    }
)
public abstract class FragmentBuilder_BindMyNewsByTopicFragment {
  private FragmentBuilder_BindMyNewsByTopicFragment() {}

  // Uses the same MyNewsModule as the by-time fragment's subcomponent; each subcomponent gets its
  // own bindings from that module.
  @Subcomponent(
      modules = MyNewsModule.class
  )
  public interface MyNewsByTopicFragmentSubcomponent extends AndroidInjector<MyNewsByTopicFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MyNewsByTopicFragment> {}
  }
}
