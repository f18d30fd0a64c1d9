/*
 * Registers a subcomponent that injects a FullScreenGalleryFragment, drawing on ArticleUIModule
 * and BridgeInteractorModule. The private constructor keeps the class from being instantiated, and
 * the nested Factory creates a subcomponent for each fragment it is given.
 */
package uk.co.quarator.rubik.articleui.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.co.quarator.rubik.articleui.FullScreenGalleryFragment;

@dagger.Module(
    subcomponents = ArticleUIBindModule_BindFullScreenGalleryFragment.FullScreenGalleryFragmentSubcomponent.class
)
public abstract class ArticleUIBindModule_BindFullScreenGalleryFragment {
  private ArticleUIBindModule_BindFullScreenGalleryFragment() {}

  @Subcomponent(modules = {
      ArticleUIModule.class,
      BridgeInteractorModule.class
  })
  public interface FullScreenGalleryFragmentSubcomponent extends AndroidInjector<FullScreenGalleryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FullScreenGalleryFragment> {}
  }
}
