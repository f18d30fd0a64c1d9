/*
 * Graph for IndexActivity: services come from CoreComponent, the navigation mapper comes from
 * IndexNavigationModule, and the BottomNavContext passed to create is bound as an instance.
 */
package uk.co.quarator.chrysalis.index.di

import dagger.BindsInstance
import dagger.Component
import uk.co.quarator.chrysalis.core.bottomnav.BottomNavContext
import uk.co.quarator.chrysalis.core.di.CoreComponent
import uk.co.quarator.chrysalis.index.ui.IndexActivity

/**
 * The section index screen's graph, built on the app's CoreComponent.
 */
@Component(dependencies = [CoreComponent::class], modules = [IndexNavigationModule::class])
interface IndexComponent {
    @Component.Factory
    interface Factory {
        fun create(coreComponent: CoreComponent, @BindsInstance bottomNavContext: BottomNavContext): IndexComponent
    }

    fun inject(indexActivity: IndexActivity)
}
