/*
 * Builds a VideoWallConfig by putting the id into the content endpoint URI through
 * BaseEndpointsConfiguration.getModifiedEndpointUrl, keeping the endpoint's fetch options
 * unchanged.
 */
package bbc.mobile.news.v3.util.policy.mappers

import bbc.mobile.news.videowallinteractor.model.VideoWallConfig
import com.quarator.news.remoteconfiguration.endpoint.BaseEndpointsConfiguration
import com.quarator.news.remoteconfiguration.model.EndpointConfig
import javax.inject.Inject

class PolicyVideoWallMapper @Inject constructor() {

    fun map(id: String, endpointConfig: EndpointConfig): VideoWallConfig {
        return VideoWallConfig(
            BaseEndpointsConfiguration.getModifiedEndpointUrl(endpointConfig.uri, id),
            endpointConfig.fetchOptions
        )
    }
}
