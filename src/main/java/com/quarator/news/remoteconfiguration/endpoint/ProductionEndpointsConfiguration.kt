/*
 * Picks a production endpoint by looking up the type's id in the given map. It returns null when
 * the map is null or has no entry for that id.
 */
package com.quarator.news.remoteconfiguration.endpoint

import android.content.Context
import com.quarator.news.remoteconfiguration.model.EndPointParam
import com.quarator.news.remoteconfiguration.model.EndPointType

class ProductionEndpointsConfiguration(context: Context) : BaseEndpointsConfiguration(context) {

    override fun getEndpoint(defaultEndpoints: Map<String, EndPointParam>?, endpoint: EndPointType): EndPointParam? {
        return defaultEndpoints?.get(endpoint.id)
    }
}
