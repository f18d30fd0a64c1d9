package uk.co.quarator.chrysalis.search.di

/**
 * Implemented by the application, which builds the SearchComponent.
 */
interface SearchComponentProvider {
    fun provide(): SearchComponent
}
