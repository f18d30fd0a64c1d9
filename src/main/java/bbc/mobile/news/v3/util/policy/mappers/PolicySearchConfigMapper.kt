/*
 * Builds a SearchConfig from the search-articles endpoint. Every "{api_key}" in its URI is
 * replaced with SWIFTYPE_TOKEN, and fixed fetch options request application/vnd.collection+json,
 * so the endpoint's own fetch options are not used.
 */
package bbc.mobile.news.v3.util.policy.mappers

import com.quarator.news.remoteconfiguration.model.EndpointConfig
import javax.inject.Inject
import javax.inject.Named
import uk.co.quarator.colca.source.okhttp.FetchOptions
import uk.co.quarator.rubik.search.interactor.model.SearchConfig

/**
 * isTablet comes from the "form_factor_tablet" named binding and is passed straight into
 * SearchConfig.
 */
class PolicySearchConfigMapper @Inject constructor(@param:Named("form_factor_tablet") private val isTablet: Boolean) {

    fun map(endpointConfig: EndpointConfig): SearchConfig {
        val fetchOptions: FetchOptions = FetchOptions.Builder().addHeader("Accept", "application/vnd.collection+json").disableHeaderOverride().createFetchOptions()
        val swiftypeTokenEndpoint: String = endpointConfig.uri.replace("{api_key}", SWIFTYPE_TOKEN)
        return SearchConfig(
            swiftypeTokenEndpoint,
            fetchOptions,
            isTablet
        )
    }

    companion object {
        private const val SWIFTYPE_TOKEN = "YOUR_SWIFTYPE_API_KEY"
    }
}
