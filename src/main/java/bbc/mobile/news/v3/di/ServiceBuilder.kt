/*
 * Registers dagger.android injectors, keyed by exact class, for GridWidgetService,
 * SyncEventService and SyncService. A service missing here has no injector factory, and injecting
 * it fails at runtime.
 */
package bbc.mobile.news.v3.di

import bbc.mobile.news.v3.appwidget.GridWidgetService
import bbc.mobile.news.v3.provider.SyncEventService
import bbc.mobile.news.v3.provider.SyncService

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * One injector subcomponent per service (the ServiceBuilder_Bind* classes).
 */
@Module
abstract class ServiceBuilder {

    @ContributesAndroidInjector
    abstract fun bindGridWidgetService(): GridWidgetService

    @ContributesAndroidInjector
    abstract fun bindSyncEventService(): SyncEventService

    @ContributesAndroidInjector
    abstract fun bindSyncService(): SyncService
}
