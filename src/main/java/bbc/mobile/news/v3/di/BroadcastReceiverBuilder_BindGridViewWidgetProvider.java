/*
 * Declares a subcomponent that injects the GridViewWidgetProvider receiver and lists it in the
 * module's subcomponents, so the parent graph can build it.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.appwidget.GridViewWidgetProvider;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = {
        BroadcastReceiverBuilder_BindGridViewWidgetProvider.GridViewWidgetProviderSubcomponent.class
    }
)
public abstract class BroadcastReceiverBuilder_BindGridViewWidgetProvider {
  // The class only carries annotations and is never instantiated.
  private BroadcastReceiverBuilder_BindGridViewWidgetProvider() {}

  @Subcomponent
  public interface GridViewWidgetProviderSubcomponent extends AndroidInjector<GridViewWidgetProvider> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<GridViewWidgetProvider> {}
  }
}
