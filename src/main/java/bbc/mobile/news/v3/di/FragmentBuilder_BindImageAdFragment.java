/*
 * Provides the injector subcomponent for ImageAdFragment, created per fragment by the nested
 * Factory and drawing all bindings from the enclosing graph.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.ui.newstream.items.ads.ImageAdFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = {
        FragmentBuilder_BindImageAdFragment.ImageAdFragmentSubcomponent.class
    }
)
public abstract class FragmentBuilder_BindImageAdFragment {
  private FragmentBuilder_BindImageAdFragment() {}

  @Subcomponent
  public interface ImageAdFragmentSubcomponent extends AndroidInjector<ImageAdFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ImageAdFragment> {}
  }
}
