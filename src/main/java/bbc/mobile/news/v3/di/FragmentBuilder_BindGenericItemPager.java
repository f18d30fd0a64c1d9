/*
 * Makes GenericItemPager injectable by declaring its subcomponent here, whose Factory yields an
 * injector per fragment instance without extra modules.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.fragments.GenericItemPager;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = {
        FragmentBuilder_BindGenericItemPager.GenericItemPagerSubcomponent.class
    }
)
public abstract class FragmentBuilder_BindGenericItemPager {
  private FragmentBuilder_BindGenericItemPager() {}

  @Subcomponent
  public interface GenericItemPagerSubcomponent extends AndroidInjector<GenericItemPager> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<GenericItemPager> {}
  }
}
