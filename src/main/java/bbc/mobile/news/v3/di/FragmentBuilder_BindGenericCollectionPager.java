/*
 * Registers the subcomponent that injects GenericCollectionPager; its Factory takes the fragment
 * instance and returns an injector that fills the fragment's members from parent bindings.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.fragments.GenericCollectionPager;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = {
        FragmentBuilder_BindGenericCollectionPager.GenericCollectionPagerSubcomponent.class
    }
)
public abstract class FragmentBuilder_BindGenericCollectionPager {
  private FragmentBuilder_BindGenericCollectionPager() {}

  @Subcomponent
  public interface GenericCollectionPagerSubcomponent extends AndroidInjector<GenericCollectionPager> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<GenericCollectionPager> {}
  }
}
