/*
 * Registers, as a Dagger module, a subcomponent that performs member injection into
 * SubMenuSettingsActivity; the module itself declares no bindings.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.app.SubMenuSettingsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_BindSubMenuSettingsActivity.SubMenuSettingsActivitySubcomponent.class)
public abstract class ActivityBuilder_BindSubMenuSettingsActivity {

    /**
     * Private constructor, since no instance is ever needed: the module only carries its
     * annotation.
     */
    private ActivityBuilder_BindSubMenuSettingsActivity() {
    }

    @Subcomponent
    public interface SubMenuSettingsActivitySubcomponent extends AndroidInjector<SubMenuSettingsActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SubMenuSettingsActivity> {
        }

    }

}
