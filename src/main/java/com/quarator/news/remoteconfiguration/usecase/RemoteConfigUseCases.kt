package com.quarator.news.remoteconfiguration.usecase

import com.quarator.news.remoteconfiguration.endpoint.EndpointFlagpoleModifier
import com.quarator.news.remoteconfiguration.model.EndPointType
import com.quarator.news.remoteconfiguration.model.EndpointConfig
import com.quarator.news.remoteconfiguration.model.Policy
import com.quarator.news.remoteconfiguration.model.PolicyConfig
import io.reactivex.Observable

/**
 * Interface to query the status of the API endpoints. Also provides the
 * [EndpointConfig] for a given endpoint type and the remote policies.
 */
interface RemoteConfigUseCases {

    /**
     * Returns an [Observable] of the current [Policy].
     */
    fun fetchPolicy(): Observable<Policy>

    /**
     * Returns an [Observable] of the current [PolicyConfig].
     */
    fun fetchPolicyConfig(): Observable<PolicyConfig>

    /**
     * Return the [EndpointFlagpoleModifier.Flagpole] for a specific endpoint type
     *
     * @param endPointType An [EndPointType] instance that contains the type
     *                     of endpoint to be queried on the remote config service
     *
     * @return Observable that publishes the endpoint flagpole for the service
     */
    fun fetchEndpointStatus(endPointType: EndPointType): Observable<EndpointFlagpoleModifier.Flagpole>

    /**
     * Return the [EndpointConfig] for the given endpoint type
     *
     * @param endPointType The [EndPointType] of the target service used
     *                     to retrieve appropriate endpoint configuration
     */
    fun fetchEndpointConfigByType(endPointType: EndPointType): Observable<EndpointConfig>
}
