/*
 * Registers, as a Dagger module, the subcomponent that injects TopLevelActivity; the module has no
 * bindings of its own.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.app.TopLevelActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_BindTopLevelActivity.TopLevelActivitySubcomponent.class)
public abstract class ActivityBuilder_BindTopLevelActivity {

    private ActivityBuilder_BindTopLevelActivity() {
    }

    @Subcomponent
    public interface TopLevelActivitySubcomponent extends AndroidInjector<TopLevelActivity> {

        /**
         * Called with the activity instance to build the subcomponent that injects it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TopLevelActivity> {
        }

    }
}
