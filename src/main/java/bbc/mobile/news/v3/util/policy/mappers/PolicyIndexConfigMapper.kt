/*
 * Assembles an IndexConfig from the content and layout endpoints, the remote policy and local
 * settings. The content URL gets the index id, and the layout URL gets a phone or tablet file
 * name. A video package config is added only when an enabled newstream instance lists this id.
 */
package bbc.mobile.news.v3.util.policy.mappers

import bbc.mobile.news.trevorindexinteractor.model.ContentConfig
import bbc.mobile.news.trevorindexinteractor.model.ImageConfig
import bbc.mobile.news.trevorindexinteractor.model.IndexConfig
import bbc.mobile.news.trevorindexinteractor.model.LayoutConfig
import bbc.mobile.news.trevorindexinteractor.model.VideoPackageConfig
import com.quarator.news.remoteconfiguration.endpoint.BaseEndpointsConfiguration
import com.quarator.news.remoteconfiguration.model.EndpointConfig
import com.quarator.news.remoteconfiguration.model.PolicyConfig
import javax.inject.Inject
import uk.co.quarator.localconfiguration.model.LocalConfig

class PolicyIndexConfigMapper @Inject constructor(private val isTablet: Boolean) {

    private fun modifyEndpointUrl(url: String, id: String): String {
        return BaseEndpointsConfiguration.getModifiedEndpointUrl(url, id)
    }

    fun map(id: String, contentEndpoint: EndpointConfig, layoutEndpoint: EndpointConfig,
        policy: PolicyConfig, localConfig: LocalConfig): IndexConfig {
        val imageConfig = ImageConfig(policy.imageEndpoint.uri,
            policy.imageEndpoint.fetchOptions, policy.supportedImageWidths)
        val contentConfig = ContentConfig(modifyEndpointUrl(contentEndpoint.uri, id), contentEndpoint.fetchOptions)
        // The layout URL is keyed by form factor, not by index id, so every index on one device
        // uses the same layout file.
        val layoutConfig = LayoutConfig(modifyEndpointUrl(layoutEndpoint.uri, getLayoutFileName()), layoutEndpoint.fetchOptions)
        // This is null when no newstream instance matches, and IndexConfig then receives no video
        // package.
        val videoPackageConfig: VideoPackageConfig? = createVideoPackageConfig(contentEndpoint, policy, id)
        val passportCategory = policy.passportCategory ?: listOf()
        val compactMode: Boolean = localConfig.isCompactMode
        return IndexConfig(contentConfig, layoutConfig, imageConfig, videoPackageConfig, passportCategory, compactMode)
    }

    /**
     * Reuses the content endpoint's URI and fetch options, but puts the matched cpsId into the URI
     * instead of the index id.
     */
    private fun createVideoPackageConfig(config: EndpointConfig, policy: PolicyConfig, id: String): VideoPackageConfig? {
        return findNewstreamCpsId(policy, id)
            ?.let { cpsId ->
                VideoPackageConfig(
                    modifyEndpointUrl(config.uri, cpsId),
                    config.fetchOptions, cpsId)
            }

    }

    /**
     * Returns the cpsId of the first instance that is enabled and whose newstreamIndexes contain
     * id. For example, with instances A (disabled, lists "uk") and B (enabled, lists "uk", cpsId
     * "c1"), id "uk" yields "c1". A null newstream, null instances or null newstreamIndexes all
     * count as no match.
     */
    private fun findNewstreamCpsId(config: PolicyConfig, id: String): String? {
        config.newstream?.instances?.let { instances ->
            return instances.firstOrNull { it.enabled && it.newstreamIndexes?.contains(id) == true }
                ?.cpsId
        } ?: run { return null }
    }

    private fun getLayoutFileName(): String {
        return if (isTablet) "tablet-layout-file.json" else "phone-layout-file.json"
    }
}
