/*
 * Turns a content endpoint and the remote policy into an ArticleConfig holding content, image,
 * visual journalism, feature and passport settings.
 */
package bbc.mobile.news.v3.util.policy.mappers

import bbc.mobile.news.trevorarticleinteractor.model.ArticleConfig
import bbc.mobile.news.trevorarticleinteractor.model.ContentConfig
import bbc.mobile.news.trevorarticleinteractor.model.FeatureConfig
import bbc.mobile.news.trevorarticleinteractor.model.ImageConfig
import bbc.mobile.news.trevorarticleinteractor.model.VisualJournalismConfig
import com.quarator.news.remoteconfiguration.endpoint.BaseEndpointsConfiguration
import com.quarator.news.remoteconfiguration.model.EndpointConfig
import com.quarator.news.remoteconfiguration.model.PolicyConfig
import javax.inject.Inject

class PolicyArticleConfigMapper @Inject constructor() {

    private fun modifyEndpointUrl(url: String, id: String): String {
        return BaseEndpointsConfiguration.getModifiedEndpointUrl(url, id)
    }

    fun map(id: String, contentEndpoint: EndpointConfig, policy: PolicyConfig): ArticleConfig {
        // The article id is put into the content URI through
        // BaseEndpointsConfiguration.getModifiedEndpointUrl, and the fetch options pass through
        // unchanged.
        val contentConfig = ContentConfig(modifyEndpointUrl(contentEndpoint.uri, id), contentEndpoint.fetchOptions)
        val imageConfig = ImageConfig(policy.imageEndpoint.uri,
            policy.imageEndpoint.fetchOptions, policy.supportedImageWidths)
        val visualJournalismConfig = VisualJournalismConfig(policy.vjEndpoint.uri)
        // Feature entries are reduced to name-to-enabled booleans, so a disabled feature stays in
        // the map as false rather than being dropped.
        val featureConfig = FeatureConfig(policy.featureSet.mapValues { it.value.enabled })
        // A null passport category list becomes an empty list, so ArticleConfig never receives
        // null for it.
        val passportCategory = policy.passportCategory ?: listOf()
        return ArticleConfig(contentConfig, imageConfig, visualJournalismConfig, featureConfig, passportCategory)
    }
}
