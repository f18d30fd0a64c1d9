/*
 * Fills a search endpoint template. Every {search_query} becomes the query as given, and every
 * {start_offset} becomes the request's page number. If a placeholder is absent, that part of the
 * template stays unchanged.
 */
@file:JvmName("SearchUrlBuilderKt")

package uk.co.quarator.rubik.search.interactor.mapper

import uk.co.quarator.rubik.search.interactor.model.SearchRequest

public val searchUrlBuilder: (String, SearchRequest) -> String = { searchEndpoint, searchRequest ->
    searchEndpoint
        .replace("{search_query}", searchRequest.query)
        .replace("{start_offset}", searchRequest.page.toString())
}
