/*
 * Registers one Dagger subcomponent, an AndroidInjector for VideoAdFragment, built through its
 * nested Factory.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.ui.newstream.items.ads.VideoAdFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = FragmentBuilder_BindVideoAdFragment.VideoAdFragmentSubcomponent.class)
public abstract class FragmentBuilder_BindVideoAdFragment {
  /**
   * Private, so the abstract module is never constructed; only its annotation is used.
   */
  private FragmentBuilder_BindVideoAdFragment() {}

  @Subcomponent
  public interface VideoAdFragmentSubcomponent extends AndroidInjector<VideoAdFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VideoAdFragment> {}
  }
}
