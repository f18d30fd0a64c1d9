/*
 * A Dagger module that supplies the search library's searchUrlBuilder function as the (String,
 * SearchRequest) -> String dependency used by SearchModule.
 */
package bbc.mobile.news.v3.ui.search

import dagger.Module
import dagger.Provides
import uk.co.quarator.rubik.search.interactor.mapper.searchUrlBuilder
import uk.co.quarator.rubik.search.interactor.model.SearchRequest

@Module
internal object SearchUrlBuilderModule {

    @Provides
    fun bindUrlBuilder(): (String, SearchRequest) -> String  = searchUrlBuilder

}
