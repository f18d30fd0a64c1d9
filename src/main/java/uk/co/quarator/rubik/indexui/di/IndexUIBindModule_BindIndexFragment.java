/*
 * Declares a Dagger module whose only content is a subcomponent that injects IndexFragment using
 * IndexUIModule and BridgeInteractorModule. Its nested Factory lets dagger.android create that
 * subcomponent for a fragment instance.
 */
package uk.co.quarator.rubik.indexui.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.co.quarator.rubik.indexui.IndexFragment;

@dagger.Module(
    subcomponents = IndexUIBindModule_BindIndexFragment.IndexFragmentSubcomponent.class
)
public abstract class IndexUIBindModule_BindIndexFragment {
  /**
   * The private constructor means no instance of this module can be created outside the class.
   */
  private IndexUIBindModule_BindIndexFragment() {}

  @Subcomponent(modules = {
      IndexUIModule.class,
      BridgeInteractorModule.class
  })
  public interface IndexFragmentSubcomponent extends AndroidInjector<IndexFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IndexFragment> {}
  }
}
