/*
 * Dagger module that only registers the subcomponent injecting WebViewActivity; it declares no
 * bindings itself.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.ui.web.WebViewActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_BindWebViewActivity.WebViewActivitySubcomponent.class)
public abstract class ActivityBuilder_BindWebViewActivity {

    private ActivityBuilder_BindWebViewActivity() {
    }

    /**
     * Extending AndroidInjector<WebViewActivity> gives the subcomponent its
     * inject(WebViewActivity) method.
     */
    @Subcomponent
    public interface WebViewActivitySubcomponent extends AndroidInjector<WebViewActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WebViewActivity> {
        }

    }
}
