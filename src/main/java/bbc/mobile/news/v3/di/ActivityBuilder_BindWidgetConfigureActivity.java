/*
 * Dagger module that only registers the subcomponent injecting WidgetConfigureActivity; it holds
 * no bindings.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.app.WidgetConfigureActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_BindWidgetConfigureActivity.WidgetConfigureActivitySubcomponent.class)
public abstract class ActivityBuilder_BindWidgetConfigureActivity {

    /**
     * Private constructor, since nothing here needs an instance.
     */
    private ActivityBuilder_BindWidgetConfigureActivity() {
    }

    @Subcomponent
    public interface WidgetConfigureActivitySubcomponent extends AndroidInjector<WidgetConfigureActivity> {

        /**
         * Builds the subcomponent when given the WidgetConfigureActivity instance to inject.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WidgetConfigureActivity> {
        }

    }
}
