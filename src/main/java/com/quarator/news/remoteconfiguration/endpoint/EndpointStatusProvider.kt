/*
 * Turns a policy and an endpoint type into a flagpole state. The endpoint is looked up through the
 * configuration's getEndpoint.
 */
package com.quarator.news.remoteconfiguration.endpoint

import com.quarator.news.remoteconfiguration.endpoint.EndpointFlagpoleModifier.Flagpole
import com.quarator.news.remoteconfiguration.model.EndPointParam
import com.quarator.news.remoteconfiguration.model.EndPointType
import com.quarator.news.remoteconfiguration.model.Policy

class EndpointStatusProvider(private val baseEndpointsConfiguration: BaseEndpointsConfiguration) {

    private fun isEndpointMissing(endpoints: Map<String, EndPointParam>?, endPointType: EndPointType): Boolean {
        return baseEndpointsConfiguration.getEndpoint(endpoints, endPointType) == null
    }

    private fun isEndpointFlaggedDown(endpoints: Map<String, EndPointParam>?, endPointType: EndPointType): Boolean {
        val param = baseEndpointsConfiguration.getEndpoint(endpoints, endPointType)
        // A missing endpoint counts as not flagged down here. getEndpointStatus has already
        // returned for that case.
        return !(param == null || param.isFlagGreen)
    }

    /**
     * The checks run in this order. A missing endpoint is undefined even when the kill switch is
     * on. Otherwise the kill switch outranks the endpoint's flag, and a present endpoint whose
     * isFlagGreen is false is marked down.
     */
    fun getEndpointStatus(model: Policy, endPointType: EndPointType): Flagpole = when {
        isEndpointMissing(model.endpoints, endPointType) -> Flagpole.STATE_UNDEFINED
        model.killSwitch -> Flagpole.STATE_CANNOT_INTERACT
        isEndpointFlaggedDown(model.endpoints, endPointType) -> Flagpole.STATE_MARKED_DOWN
        else -> Flagpole.STATE_AVAILABLE
    }



}
