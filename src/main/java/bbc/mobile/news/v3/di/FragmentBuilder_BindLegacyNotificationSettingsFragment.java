/*
 * Registers a subcomponent so LegacyNotificationSettingsFragment can be member-injected; the
 * nested Factory builds an injector for a given fragment, and no modules beyond the parent graph's
 * are added.
 */
package bbc.mobile.news.v3.di;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.co.quarator.news.pushui.LegacyNotificationSettingsFragment;

@Module(
    subcomponents = {
        FragmentBuilder_BindLegacyNotificationSettingsFragment.LegacyNotificationSettingsFragmentSubcomponent.class
    }
)
public abstract class FragmentBuilder_BindLegacyNotificationSettingsFragment {
  private FragmentBuilder_BindLegacyNotificationSettingsFragment() {}

  @Subcomponent
  public interface LegacyNotificationSettingsFragmentSubcomponent extends AndroidInjector<LegacyNotificationSettingsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LegacyNotificationSettingsFragment> {}
  }
}
