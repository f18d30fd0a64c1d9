/*
 * Declares a module that registers a subcomponent able to inject a SyncEventService through
 * AndroidInjector. The private constructor blocks instantiation.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.provider.SyncEventService;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/** Module which sets up injections into SyncEvent Service. */
@dagger.Module(subcomponents = ServiceBuilder_BindSyncEventService.SyncEventServiceSubcomponent.class)
public abstract class ServiceBuilder_BindSyncEventService {
  private ServiceBuilder_BindSyncEventService() {}

  @Subcomponent
  public interface SyncEventServiceSubcomponent extends AndroidInjector<SyncEventService> {
    /**
     * Creates the subcomponent that is bound to the service instance being injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SyncEventService> {}
  }
}
