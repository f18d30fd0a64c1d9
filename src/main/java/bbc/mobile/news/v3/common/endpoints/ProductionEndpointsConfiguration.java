package bbc.mobile.news.v3.common.endpoints;

import bbc.mobile.news.v3.model.app.EndPointParams;

import java.util.Map;

/**
 * Returns the configured params unchanged, or null when the map lacks the id.
 */
public class ProductionEndpointsConfiguration extends BaseEndpointsConfiguration {

    @Override
    public EndPointParams getEndpoint(Map<String, EndPointParams> endPoints, EndPointParams.EndPoint endpointId) {
        return endPoints.get(endpointId.getId());
    }
}
