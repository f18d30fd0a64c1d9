/*
 * Dagger graph for DeepLinkActivity. It is built through the factory from a CoreComponent, binds
 * the resolver and navigation modules, and fills the activity's injected fields.
 */
package uk.co.quarator.deeplink.di

import dagger.Component
import uk.co.quarator.chrysalis.core.di.CoreComponent
import uk.co.quarator.chrysalis.core.di.modules.RemoteResolverModule
import uk.co.quarator.deeplink.di.modules.NavigationModule
import uk.co.quarator.deeplink.ui.DeepLinkActivity

/**
 * The deep link screen's graph, built on the app's CoreComponent.
 */
@Component(dependencies = [CoreComponent::class], modules = [RemoteResolverModule::class, NavigationModule::class])
interface DeepLinkComponent {
    @Component.Factory
    interface Factory {
        /**
         * The CoreComponent has to be given here because the graph depends on it.
         */
        fun create(coreComponent: CoreComponent): DeepLinkComponent
    }

    fun inject(activity: DeepLinkActivity)
}
