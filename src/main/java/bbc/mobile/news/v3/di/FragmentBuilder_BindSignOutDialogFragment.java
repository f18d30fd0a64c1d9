/*
 * Registers one Dagger subcomponent whose AndroidInjector injects SignOutDialogFragment; instances
 * of it come from the nested Factory.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.ui.dialog.SignOutDialogFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = FragmentBuilder_BindSignOutDialogFragment.SignOutDialogFragmentSubcomponent.class)
public abstract class FragmentBuilder_BindSignOutDialogFragment {
  /**
   * Private so the abstract module is never constructed; it holds no bindings of its own.
   */
  private FragmentBuilder_BindSignOutDialogFragment() {}

  @Subcomponent
  public interface SignOutDialogFragmentSubcomponent
      extends AndroidInjector<SignOutDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SignOutDialogFragment> {}
  }
}
