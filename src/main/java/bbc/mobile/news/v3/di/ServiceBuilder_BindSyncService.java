/*
 * Declares a module that registers a subcomponent able to inject a SyncService through
 * AndroidInjector. The private constructor blocks instantiation.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.provider.SyncService;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/** Module which sets up injections into Sync Service. */
@dagger.Module(subcomponents = ServiceBuilder_BindSyncService.SyncServiceSubcomponent.class)
public abstract class ServiceBuilder_BindSyncService {
  private ServiceBuilder_BindSyncService() {}

  @Subcomponent
  public interface SyncServiceSubcomponent extends AndroidInjector<SyncService> {
    /**
     * Creates the subcomponent for the SyncService instance passed in.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SyncService> {}
  }
}
