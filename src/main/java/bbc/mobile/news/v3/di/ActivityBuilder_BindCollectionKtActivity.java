/*
 * Registers a Dagger subcomponent, named in the module annotation, that performs member injection
 * on CollectionPagerActivity. The nested Subcomponent.Factory is how the parent graph creates it
 * for each activity instance.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.ui.collection.CollectionPagerActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_BindCollectionKtActivity.CollectionPagerActivitySubcomponent.class)
public abstract class ActivityBuilder_BindCollectionKtActivity {

  /**
   * Never instantiated; only the annotations matter.
   */
  private ActivityBuilder_BindCollectionKtActivity() {}

  /** Subcomponent injecting {@link CollectionPagerActivity}.*/
  @Subcomponent
  public interface CollectionPagerActivitySubcomponent
      extends AndroidInjector<CollectionPagerActivity> {

    /** Factory of {@link CollectionPagerActivity}.*/
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CollectionPagerActivity> {

    }
  }
}
