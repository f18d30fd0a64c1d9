/*
 * Declares a module that registers a subcomponent able to inject a GridWidgetService through
 * dagger.android's AndroidInjector. The private constructor keeps the abstract class from being
 * instantiated.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.appwidget.GridWidgetService;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/** Module which sets up injections into GridWidgetService Service. */
@dagger.Module(subcomponents = ServiceBuilder_BindGridWidgetService.GridWidgetServiceSubcomponent.class)
public abstract class ServiceBuilder_BindGridWidgetService {
  private ServiceBuilder_BindGridWidgetService() {}

  @Subcomponent
  public interface GridWidgetServiceSubcomponent extends AndroidInjector<GridWidgetService> {
    /**
     * The parent graph uses this factory to create the subcomponent for a given service instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GridWidgetService> {}
  }
}
