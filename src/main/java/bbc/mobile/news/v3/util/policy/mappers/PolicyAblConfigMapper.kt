/*
 * Builds an ABLConfig from the endpoint's fetch options, without its URI, together with the
 * compact-mode flag read from the local configuration.
 */
package bbc.mobile.news.v3.util.policy.mappers

import com.quarator.news.remoteconfiguration.model.EndpointConfig
import javax.inject.Inject
import uk.co.quarator.localconfiguration.model.LocalConfig
import uk.co.quarator.rubik.ablinteractor.model.ABLConfig
import uk.co.quarator.rubik.ablinteractor.model.ContentConfig

class PolicyAblConfigMapper @Inject constructor(isTablet: Boolean) {

    fun map(contentEndpoint: EndpointConfig, localConfig: LocalConfig): ABLConfig {
        return ABLConfig(ContentConfig(contentEndpoint.fetchOptions),localConfig.isCompactMode)
    }
}
