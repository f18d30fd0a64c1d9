/*
 * Abstract way to pick one endpoint's parameters from the configured map by endpoint id; the
 * result may be null.
 */
package bbc.mobile.news.v3.common.endpoints;

import androidx.annotation.Nullable;

import bbc.mobile.news.v3.model.app.EndPointParams;

import java.util.Map;

public abstract class BaseEndpointsConfiguration {

    @Nullable
    public abstract EndPointParams getEndpoint(Map<String, EndPointParams> endPoints, EndPointParams.EndPoint endpointId);

}
