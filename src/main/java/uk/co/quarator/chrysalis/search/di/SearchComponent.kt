/*
 * Dagger component for the search screen. It depends on CoreComponent for shared services, takes
 * its bindings from SearchModule and SearchUrlBuilderModule, and can inject only a SearchFragment.
 */
package uk.co.quarator.chrysalis.search.di

import dagger.Component
import uk.co.quarator.chrysalis.core.di.CoreComponent
import uk.co.quarator.chrysalis.search.ui.SearchFragment

/**
 * The search screen's graph, built on the app's CoreComponent.
 */
@Component(dependencies = [CoreComponent::class], modules = [SearchModule::class, SearchUrlBuilderModule::class])
interface SearchComponent {
    fun inject(fragment: SearchFragment)

    /**
     * The factory's single argument is the only way to supply CoreComponent.
     */
    @Component.Factory
    interface Factory {
        fun create(coreComponent: CoreComponent): SearchComponent
    }
}
