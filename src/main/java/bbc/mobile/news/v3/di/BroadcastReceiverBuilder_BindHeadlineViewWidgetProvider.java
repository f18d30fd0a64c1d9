/*
 * Declares a subcomponent for the HeadlineViewWidgetProvider receiver, registered through this
 * module so the parent graph can construct it.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.appwidget.HeadlineViewWidgetProvider;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = {
        BroadcastReceiverBuilder_BindHeadlineViewWidgetProvider.HeadlineViewWidgetProviderSubcomponent.class
    }
)
public abstract class BroadcastReceiverBuilder_BindHeadlineViewWidgetProvider {
  private BroadcastReceiverBuilder_BindHeadlineViewWidgetProvider() {}

  // Its Factory creates an injector for a given receiver instance, which then fills that
  // receiver's injected members.
  @Subcomponent
  public interface HeadlineViewWidgetProviderSubcomponent extends AndroidInjector<HeadlineViewWidgetProvider> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<HeadlineViewWidgetProvider> {}
  }
}
