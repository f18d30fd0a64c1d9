/*
 * Dagger module that provides the shared searchUrlBuilder function wherever a (String,
 * SearchRequest) -> String is injected.
 */
package uk.co.quarator.chrysalis.search.di

import dagger.Module
import dagger.Provides
import uk.co.quarator.rubik.search.interactor.mapper.searchUrlBuilder
import uk.co.quarator.rubik.search.interactor.model.SearchRequest

@Module
object SearchUrlBuilderModule {
    @Provides
    fun bindUrlBuilder(): (String, SearchRequest) -> String =
            searchUrlBuilder
}
