/*
 * Declares the graph DaggerDiscoveryComponent implements: shared services come from CoreComponent,
 * and bindings come from DiscoveryModule, ReadStateModule and IndexNavigationModule.
 */
package uk.co.quarator.chrysalis.discovery.di

import dagger.BindsInstance
import dagger.Component
import uk.co.quarator.chrysalis.core.bottomnav.BottomNavContext
import uk.co.quarator.chrysalis.core.di.CoreComponent
import uk.co.quarator.chrysalis.discovery.di.modules.DiscoveryModule
import uk.co.quarator.chrysalis.discovery.ui.DiscoveryActivity
import uk.co.quarator.chrysalis.index.di.IndexNavigationModule
import uk.co.quarator.chrysalis.readstate.di.ReadStateModule

/**
 * The home screen's graph: the index screen, fed by the discovery use case.
 */
@Component(dependencies = [CoreComponent::class], modules = [DiscoveryModule::class, ReadStateModule::class, IndexNavigationModule::class])
interface DiscoveryComponent {
    @Component.Factory
    interface Factory {
        /**
         * The BottomNavContext passed here is bound as an instance and reaches the index
         * navigation mapper; a null for either argument is rejected.
         */
        fun create(coreComponent: CoreComponent, @BindsInstance bottomNavContext: BottomNavContext): DiscoveryComponent
    }

    fun inject(activity: DiscoveryActivity)
}
