/*
 * Loads the app's policy and derives endpoint configs, endpoint status and a full policy config
 * from it. Every public fetch goes through fetchPolicy. It reads the bundled policy/policy.json
 * asset and, unless policyBuiltIn emits true, then fetches a remote policy from the POLICY
 * endpoint named inside that asset, falling back to the asset copy on error. Endpoint lookups go
 * through baseEndpointsConfiguration. Each EndpointConfig pairs a URL built with the base
 * placeholder params and fetch options whose fresh lifetime comes from that endpoint's TTL.
 */
package com.quarator.news.remoteconfiguration

import com.quarator.news.remoteconfiguration.endpoint.BaseEndpointsConfiguration
import com.quarator.news.remoteconfiguration.endpoint.EndpointStatusProvider
import com.quarator.news.remoteconfiguration.model.EndPointParam
import com.quarator.news.remoteconfiguration.model.EndPointType
import com.quarator.news.remoteconfiguration.model.EndpointConfig
import com.quarator.news.remoteconfiguration.model.Policy
import com.quarator.news.remoteconfiguration.model.PolicyConfig
import com.quarator.news.remoteconfiguration.usecase.RemoteConfigUseCases
import com.quarator.news.remoteconfiguration.util.UrlBuilder
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import timber.log.Timber
import uk.co.quarator.colca.NoOptions
import uk.co.quarator.colca.Repository
import uk.co.quarator.colca.RepositoryHelper
import uk.co.quarator.colca.source.okhttp.FetchOptions

class RemoteConfigInteractor
(private val assetRepository: Repository<String, NoOptions, Policy>,
 private val networkRepository: Repository<String, FetchOptions, Policy>,
 private val baseEndpointsConfiguration: BaseEndpointsConfiguration,
 private val policyBuiltIn: Observable<Boolean>) : RemoteConfigUseCases {


    private val endpointStatusProvider = EndpointStatusProvider(baseEndpointsConfiguration)

    // Throws when either the ICHEF or the VISUAL_JOURNALISM endpoint is missing from the policy.
    // Because it runs inside a map in fetchPolicyConfig, the exception arrives as an error on that
    // stream.
    private fun createPolicyConfig(policy: Policy): PolicyConfig {
        val ichefEndpoint = baseEndpointsConfiguration.getEndpoint(policy.endpoints, EndPointType.ICHEF)
                ?: throw RuntimeException("${EndPointType.ICHEF} endpoint is undefined")
        val visualJournalismEndpoint = baseEndpointsConfiguration.getEndpoint(policy.endpoints, EndPointType.VISUAL_JOURNALISM)
                ?: throw RuntimeException("${EndPointType.VISUAL_JOURNALISM} endpoint is undefined")


        return PolicyConfig(
                createEndpointConfig(ichefEndpoint),
                createEndpointConfig(visualJournalismEndpoint),
                policy.imageChefRecipes,
                policy.passportBrowserPresentationModes,
                policy.ad_settings,
                policy.newstream,
                policy.featureSet)
    }

    // The fresh lifetime follows the endpoint, so a ttlMillis of 60000 gives one minute. The stale
    // lifetime is fixed at 30 days for every endpoint.
    private fun buildFetchOptions(param: EndPointParam): FetchOptions =
        FetchOptions.Builder()
                .setFreshLifetimeMs(param.ttlMillis.toLong(), TimeUnit.MILLISECONDS)
                .setStaleLifetimeMs(30, TimeUnit.DAYS)
                .createFetchOptions()

    override fun fetchEndpointConfigByType(endPointType: EndPointType) =
            fetchPolicy()
                    .map { createEndpointConfigByType(it, endPointType) }


    override fun fetchEndpointStatus(endPointType: EndPointType) =
            fetchPolicy().map { endpointStatusProvider.getEndpointStatus(it, endPointType) }

    //if policyBuiltIn is true then remote requests will be skipped
    override fun fetchPolicy() : Observable<Policy> {
        // Shared by the chain below so both error handlers can fall back to the asset policy. It
        // stays null if reading the asset itself failed.
        var modelFromAssets: Policy? = null

        // switchMap drops the fetch in progress whenever policyBuiltIn emits again, so only the
        // latest flag value drives what subscribers receive.
        return policyBuiltIn.switchMap { b ->
            if (b) {
                RepositoryHelper.fetchNoOptions(assetRepository, "policy/policy.json")
            } else {
                RepositoryHelper.fetchNoOptions(assetRepository, "policy/policy.json")
                        .map { it ->
                            modelFromAssets = it
                            // The remote policy's URI and fetch options come from the asset copy.
                            // If the asset lacks a POLICY endpoint, this throws and the outer
                            // handler below takes over.
                            createEndpointConfigByType(it, EndPointType.POLICY)
                        }
                        .switchMap {
                            networkRepository.fetch(it.uri, it.fetchOptions)
                                    .onErrorReturn {
                                        Timber.w("Error fetching policy from network. Error was: %s", it.message)
                                        // A network failure is replaced by the asset policy
                                        // instead of ending the stream.
                                        modelFromAssets
                                    }
                        }
                        .onErrorReturn {
                            // Also covers failures in the asset read and in the POLICY endpoint
                            // lookup, not only the network step.
                            Timber.w("Error fetching policy. Error was: %s", it.message)
                            modelFromAssets
                        }
            }
        }
    }

    override fun fetchPolicyConfig() = fetchPolicy().map { createPolicyConfig(it) }

    private fun createEndpointConfig(endPointParam: EndPointParam): EndpointConfig =
            EndpointConfig(
                    UrlBuilder.with(endPointParam)
                            .placeholder(baseEndpointsConfiguration.basePlaceholderParams)
                            .build(),
                    buildFetchOptions(endPointParam)
            )

    // Builds the URL and fetch options the same way as createEndpointConfig, but looks the
    // endpoint up by type first. When the policy lacks that type, it throws with the type in the
    // message.
    private fun createEndpointConfigByType(policy: Policy,
                                  type: EndPointType): EndpointConfig {
        val searchedEndpoint = baseEndpointsConfiguration.getEndpoint(policy.endpoints, type)
                ?: throw RuntimeException("$type endpoint is undefined")

        return EndpointConfig(
                UrlBuilder
                        .with(searchedEndpoint)
                        .placeholder(baseEndpointsConfiguration.basePlaceholderParams)
                        .build(),
                buildFetchOptions(searchedEndpoint)
        )
    }

    companion object
}
