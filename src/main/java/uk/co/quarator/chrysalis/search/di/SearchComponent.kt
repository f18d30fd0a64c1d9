package uk.co.quarator.chrysalis.search.di

import dagger.Component
import uk.co.quarator.chrysalis.core.di.CoreComponent

/**
 * The search screen's graph, built on the app's CoreComponent.
 */
@Component(dependencies = [CoreComponent::class], modules = [SearchUrlBuilderModule::class])
interface SearchComponent {
    @Component.Factory
    interface Factory {
        fun create(coreComponent: CoreComponent): SearchComponent
    }
}
